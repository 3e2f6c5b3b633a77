/*
 * Shows a paged list of payment records with pull-to-refresh and scroll-triggered loading.
 * initView puts a BalanceDetailAdapter inside a LoadMoreWapper and attaches both to the list. It
 * then registers this activity as the refresh listener, observes the view model's loading and
 * payments LiveData, and calls onRefresh for the first page. Refresh and load-more both go through
 * BalanceDetailViewModel.loadDatas; they differ only in the refresh flag and the offset they pass.
 */
package com.ralritec.ui.pages.balancedDetail

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralritec.R
import com.ralritec.databinding.ActivityBalancedDetailBinding
import com.ralritec.ui.adapters.BalanceDetailAdapter
import com.ralritec.ui.adapters.LoadMoreWapper
import com.ralritec.ui.base.BaseWin
import com.ralritec.ui.base.utils.LoadMoreListener
import app.imageviewer.handlers.ViewStateObserver as DataObserver
import app.observers.ViewStateObserver

class BalanceDetailActivity(): BaseWin<ActivityBalancedDetailBinding, BalanceDetailViewModel>(R.layout.activity_balanced_detail, BalanceDetailViewModel()), SwipeRefreshLayout.OnRefreshListener {
    companion object {
        const val ZERO = 0
    }

    lateinit var adapter: BalanceDetailAdapter
    lateinit var wrapper: LoadMoreWapper

    override fun initView(bundle: Bundle?) {
        mbind.navBar.setCmdBackListener {
            finish()
        }
        val layoutManager = LinearLayoutManager(this)
        layoutManager.apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        adapter = BalanceDetailAdapter().apply {
            onItemClickListener = { }
        }

        // The list is given the wrapper, which wraps adapter. Load-more calls go to the wrapper,
        // while the item count is read from the inner adapter.
        wrapper = LoadMoreWapper(adapter)
        mbind.list.apply {
            this.layoutManager = layoutManager
            this.adapter = wrapper
        }
        mbind.refreshLayout.apply {
            setOnRefreshListener(this@BalanceDetailActivity)
        }

        mbind.list.addOnScrollListener(object : LoadMoreListener() {
            override fun loadMore() {
                // Loads only while the wrapper reports more rows. The inner adapter's item count,
                // not the wrapper's, is passed as the page argument. Refresh is false, so the
                // loading flag is not raised for these loads.
                if (wrapper.hasMore()) {
                    wrapper.showLoading()
                    viewModel.loadDatas(false, adapter.itemCount)
                }
            }
        })

        viewModel.apply {
            loading.observe(this@BalanceDetailActivity, ViewStateObserver(this@BalanceDetailActivity, 7))
            payments.observe(this@BalanceDetailActivity, DataObserver(this@BalanceDetailActivity, 10))
        }
        // wrapper is assigned above, so this first load passes the guard in onRefresh.
        onRefresh()
    }

    override fun onRefresh() {
        // This skips the load if onRefresh runs before initView has assigned wrapper.
        if (::wrapper.isInitialized) {
            viewModel.loadDatas(true, ZERO)
        }
    }

}
