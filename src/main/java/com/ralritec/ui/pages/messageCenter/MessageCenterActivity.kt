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

/**
 * Swipe-down calls onRefresh, which reloads from the start.
 */
class MessageCenterActivity : BaseWin<ActivityMessageCenterBinding,MessageCenterViewModel>(R.layout.activity_message_center,
    MessageCenterViewModel()), SwipeRefreshLayout.OnRefreshListener {

    lateinit var adapter: MessageAdapter
    lateinit var wapper: LoadMoreWapper

    override fun initView(savedInstanceState: Bundle?) {

        mbind.toolbar.setCmdBackListener { finish() }

        // 设置线性布局
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // 设置适配器
        adapter = MessageAdapter()
        // The list shows the wrapper, which adds a loading footer around the inner adapter.
        wapper = LoadMoreWapper(adapter)

        mbind.messageList.layoutManager = layoutManager
        mbind.messageList.adapter = wapper
        // item clicks are ignored
        adapter.onItemClick = {}
        mbind.refreshLayout.setOnRefreshListener(this)
        // load the next page when the list is scrolled to its end
        mbind.messageList.addOnScrollListener(object : LoadMoreListener() {
            override fun loadMore() {
                if (!wapper.hasMore()) return

                wapper.showLoading()
                // Passes the number of items already loaded as the page argument.
                viewModel.cmdLoad(false, adapter.itemCount)
            }

        })

        viewModel.loading.observe(this) { mbind.refreshLayout.isRefreshing = it }
        // Any posted page result hides the footer.
        viewModel.messagePages.observe(this) { wapper.hideLoading() }
        onRefresh()
    }

    override fun onRefresh() {
        // Guards against onRefresh running before initView has built the wrapper.
        if (::wapper.isInitialized)
            viewModel.cmdLoad(true, 0)
    }

}
