/*
 * Shows a paged, pull-to-refresh list of appraisals for one type, which it reads from its
 * arguments. setupView wires a vertical list to an adapter wrapped in a load-more wrapper. It then
 * observes the view model's loading flag and paged data, and triggers the first refresh. A refresh
 * requests offset 0, while scrolling asks for the next page only while the wrapper reports more.
 * Tapping an item opens ElveBexActivity with the item's id as the "id" extra.
 */
package com.ralritec.ui.fragments.evaluateList

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import app.observers.ViewStateObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralritec.R
import com.ralritec.databinding.FragmentEvaluateBinding
import com.ralritec.ui.adapters.EvaluateListAdapter
import com.ralritec.ui.adapters.LoadMoreWapper
import com.ralritec.ui.base.BaseFragment
import com.ralritec.ui.base.utils.LoadMoreListener
import com.ralritec.ui.pages.elveBex.ElveBexActivity

class EvaluateListFragment() :
    BaseFragment<FragmentEvaluateBinding, EvaluateListViewModel>(
        R.layout.fragment_evaluate,
        EvaluateListViewModel()
    ), SwipeRefreshLayout.OnRefreshListener {

    // The type rides in the arguments, so a fragment that the system re-creates keeps it.
    constructor(type: Int) : this() { arguments = Bundle().apply { putInt("type", type) } }
    val type: Int get() = requireArguments().getInt("type")

    lateinit var adapter: EvaluateListAdapter
    lateinit var wapper: LoadMoreWapper
    override fun setupView(view: View) {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        adapter = EvaluateListAdapter()
        wapper = LoadMoreWapper(adapter)
        binding.fragmentEvaluateList.layoutManager = layoutManager
        binding.fragmentEvaluateList.adapter = wapper
        adapter.itemClickListener = {
            val intent = Intent(activity, ElveBexActivity::class.java).apply {
                putExtra("id", it)
            }
            startActivity(intent)
        }

        binding.fragmentEvaluateSrl.setOnRefreshListener(this)
        binding.fragmentEvaluateList.addOnScrollListener(object : LoadMoreListener() {
            override fun loadMore() {
                if (wapper.hasMore()) {
                    wapper.showLoading()
                    // The offset is the adapter's current item count, so after two pages of 10 the
                    // next request starts at 20; passing false makes the view model post
                    // PagerData.more instead of PagerData.create.
                    viewModel.loadDatas(type, false, adapter.itemCount)
                }
            }
        })


        viewModel.loading.observe(this, Observer {
            binding.fragmentEvaluateSrl.isRefreshing = it
        })
        viewModel.pagerData.observe(this, ViewStateObserver(this, 4))
        // First load, placed after the wrapper is assigned so the guard in onRefresh lets it
        // through.
        onRefresh()
    }

    override fun onRefresh() {
        // Views are not set up yet until the wrapper exists
        if (::wapper.isInitialized) {
            // Always restarts at offset 0 with isRefresh true, which also posts true to loading
            // and so shows the spinner through the observer above.
            viewModel.loadDatas(type, true, DEFAULT_INDEX)
        }
    }

    override fun onResume() {
        super.onResume()
        Log.i("evaluate",type.toString())
    }
    companion object {
        /**
         * Offset of the first page, used by every refresh.
         */
        const val DEFAULT_INDEX = 0
    }
}
