/*
 * Shows one page of transport entries as a vertical list with pull-to-refresh and paging on
 * scroll. setupView builds the adapter and wrapper and sets the listeners, then triggers the first
 * load. Both refresh and scrolling to the end call loadDatas. The view model's LiveData then
 * drives the spinner and the list.
 */
package com.ralritec.ui.fragments.transport

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralritec.R
import com.ralritec.databinding.FragmentTransportBinding
import com.ralritec.ui.adapters.LoadMoreWapper
import com.ralritec.ui.adapters.TransportAdapter
import com.ralritec.ui.base.BaseFragment
import com.ralritec.ui.base.utils.LoadMoreListener
import com.ralritec.ui.pages.transportDetail.TransportDetailActivity
import app.imageviewer.handlers.ViewStateObserver

class TransportFragment(): BaseFragment<FragmentTransportBinding, TransportFrgViewModel>(R.layout.fragment_transport, TransportFrgViewModel()), SwipeRefreshLayout.OnRefreshListener {
    // The page rides in the arguments, so a fragment that the system re-creates keeps it.
    constructor(page: Int) : this() { arguments = Bundle().apply { putInt("page", page) } }
    /**
     * Reads the page stored by the secondary constructor; requireArguments throws if the fragment
     * has no arguments at all.
     */
    val page: Int get() = requireArguments().getInt("page")
    lateinit var loadMoreWrapper: LoadMoreWapper
    lateinit var adapter: TransportAdapter

    override fun setupView(view: View) {
        val layout = LinearLayoutManager(context)
        layout.orientation = LinearLayoutManager.VERTICAL
        adapter = TransportAdapter().apply {
            this.onItemClick = {
                val intent = Intent(activity, TransportDetailActivity::class.java)
                intent.putExtra("id", it)
                startActivity(intent)
            }
        }
        adapter.onCallClick = {
            if(!it.isNullOrBlank()) {
                val uri: Uri = Uri.parse("tel:$it")
                val intent= Intent(Intent.ACTION_DIAL, uri)
                startActivity(intent)
            }
        }
        loadMoreWrapper = LoadMoreWapper(adapter)
        binding.fragmentTransportList.layoutManager = layout
        binding.fragmentTransportList.adapter = loadMoreWrapper
        binding.fragmentTransportSrl.setOnRefreshListener(this)
        binding.fragmentTransportList.addOnScrollListener(object : LoadMoreListener(){
            override fun loadMore() {
                // Asks for the next page only while the wrapper reports more rows, passing
                // refresh=false so the view model sends its lastId.
                if(loadMoreWrapper.hasMore()) {
                    loadMoreWrapper.showLoading()
                    viewModel.loadDatas(page, false)
                }
            }

        })
        viewModel.loading.observe(this) {
            binding.fragmentTransportSrl.isRefreshing = it
        }
        viewModel.datas.observe(this, ViewStateObserver(this, 7))
        // Runs after loadMoreWrapper is assigned, so the guard in onRefresh passes and the first
        // page loads.
        onRefresh()
    }

    override fun onRefresh() {
        // Skips loading while setupView has not yet assigned the wrapper.
        if(::loadMoreWrapper.isInitialized) {
            viewModel.loadDatas(page, true)
        }
    }
    companion object {
        const val DEFAULT_PAGE = 0
    }
}
