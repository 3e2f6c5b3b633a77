package com.ralritec.ui.fragments.transport

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralritec.R
import com.ralritec.api.dto.transport.TransportData
import com.ralritec.databinding.FragmentTransportBinding
import com.ralritec.ui.adapters.LoadMoreWapper
import com.ralritec.ui.adapters.TransportAdapter
import com.ralritec.ui.adapters.VhItems
import com.ralritec.ui.base.BaseFragment
import com.ralritec.ui.base.utils.LoadMoreListener
import com.ralritec.ui.pages.transportDetail.TransportDetailActivity

class TransportFragment(private val page: Int): BaseFragment<FragmentTransportBinding, TransportFrgViewModel>(R.layout.fragment_transport, TransportFrgViewModel()), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var wapper: LoadMoreWapper<TransportData, VhItems.VhTransport>
    private lateinit var adapter: TransportAdapter

    override fun setupView(view: View?) {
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
        wapper = LoadMoreWapper(adapter)
        binding.list.layoutManager = layout
        binding.list.adapter = wapper
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.list.addOnScrollListener(object : LoadMoreListener(){
            override fun loadMore() {
                if(wapper.hasMore()) {
                    wapper.showLoading()
                    viewModel.loadDatas(page, false)
                }
            }

        })
        viewModel.loading.observe(this) {
            binding.swipeRefresh.isRefreshing = it
        }
        viewModel.datas.observe(this) {
            wapper.update(it)
        }
        onRefresh()
    }

    override fun onRefresh() {
        if(::wapper.isInitialized) {
            viewModel.loadDatas(page, true)
        }
    }
    companion object {
        const val DEFAULT_PAGE = 0
    }
}
