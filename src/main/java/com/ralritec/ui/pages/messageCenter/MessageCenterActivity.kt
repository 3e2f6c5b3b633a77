/*
 * Lists member messages in a swipe-to-refresh RecyclerView with a load-more footer. The
 * MessageAdapter is wrapped in LoadMoreWapper, and the wrapper is what the list displays. A swipe,
 * or the call at the end of initView, requests a fresh first batch. Scrolling to the end requests
 * the next one, and results arrive through the view model's loading and messagePages LiveData.
 */
package com.ralritec.ui.pages.messageCenter

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralritec.R
import com.ralritec.databinding.ActivityMessageCenterBinding
import com.ralritec.ui.adapters.LoadMoreWapper
import com.ralritec.ui.adapters.MessageAdapter
import com.ralritec.ui.base.BaseWin
import com.ralritec.ui.base.utils.LoadMoreListener
import app.imageviewer.handlers.ViewStateObserver

class MessageCenterActivity : BaseWin<ActivityMessageCenterBinding,MessageCenterViewModel>(R.layout.activity_message_center,
    MessageCenterViewModel()), SwipeRefreshLayout.OnRefreshListener {

    lateinit var adapter: MessageAdapter
    lateinit var wrapper: LoadMoreWapper

    override fun initView(savedInstanceState: Bundle?) {

        mbind.toolbar.setCmdBackListener { finish() }

        // 设置线性布局
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // 设置适配器
        adapter = MessageAdapter()
        wrapper = LoadMoreWapper(adapter)

        mbind.messageList.layoutManager = layoutManager
        mbind.messageList.adapter = wrapper
        // item clicks are ignored
        adapter.onItemClick = {}
        mbind.refreshLayout.setOnRefreshListener(this)
        // load the next page when the list is scrolled to its end
        mbind.messageList.addOnScrollListener(object : LoadMoreListener() {
            override fun loadMore() {
                // No request is made once the wrapper reports no further data, so repeated scrolls
                // to the end stop here.
                if (!wrapper.hasMore()) return

                wrapper.showLoading()
                // The number of messages the inner adapter already holds is passed as the page
                // argument.
                viewModel.cmdLoad(false, adapter.itemCount)
            }

        })

        viewModel.loading.observe(this) { mbind.refreshLayout.isRefreshing = it }
        // Any posted page result fills the list and sets the footer from the total.
        viewModel.messagePages.observe(this, ViewStateObserver(this, 20))
        onRefresh()
    }

    override fun onRefresh() {
        // Loading starts only once initView has created the wrapper. A refresh passes 0 so the
        // result replaces the list.
        if (::wrapper.isInitialized)
            viewModel.cmdLoad(true, 0)
    }

}
