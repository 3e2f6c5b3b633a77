/*
 * Lists cargo in a pull-to-refresh RecyclerView that loads more pages through a wrapper adapter.
 * The start and end area pickers and the reset button change the view model's filters and then
 * reload from the first page. Tapping an item opens the detail screen with its id, and tapping a
 * phone number opens the dialer. The view model's loading flag drives the refresh spinner, and its
 * goodsPage feeds the list.
 */
package com.ralritec.ui.fragments.cargo

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralritec.R
import com.ralritec.databinding.FragmentCargoBinding
import com.ralritec.ui.adapters.CargoAdapter
import com.ralritec.ui.adapters.LoadMoreWapper
import com.ralritec.ui.base.BaseFragment
import com.ralritec.ui.base.utils.LoadMoreListener
import com.ralritec.ui.pages.cargoDetail.CargoDetailActivity
import app.observers.ViewStateObserver
import app.view.setOnClick

class CargoFragment :
  BaseFragment<FragmentCargoBinding, CargoViewModel>(R.layout.fragment_cargo, CargoViewModel()),
  SwipeRefreshLayout.OnRefreshListener {
  /**
   * The wrapper holds the "load more" footer and decides whether more pages exist.
   */
  lateinit var wapper: LoadMoreWapper
  lateinit var adapter: CargoAdapter

  override fun setupView(view: View) {
    val manager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
    adapter = CargoAdapter()
    wapper = LoadMoreWapper(adapter)
    mbind.cargoRecycler.layoutManager = manager
    mbind.cargoRecycler.adapter = wapper
    adapter.itemClickListener = {
      Intent(activity, CargoDetailActivity::class.java)
        .apply { putExtra("id", it) }
        .run { startActivity(this) }
    }
    adapter.callClickListener = {
      if (!TextUtils.isEmpty(it)) {
        val uri = Uri.parse("tel:$it")
        val intent = Intent(Intent.ACTION_DIAL, uri)
        startActivity(intent)
      }
    }
    mbind.startAreaDict.onAreaConfirm = {
      viewModel.startArea = it?.code ?: 0L
      onRefresh()
    }
    mbind.endAreaDict.onAreaConfirm = {
      viewModel.endArea = it?.code ?: 0L
      onRefresh()
    }
    // Clears both pickers' selection and title text as well as the filters, so the UI and the
    // query stay in step.
    mbind.cargoButton.setOnClick {
      mbind.startAreaDict.apply {
        selectedArea = null
        titleView.text = defaultText
      }
      mbind.endAreaDict.apply {
        selectedArea = null
        titleView.text = defaultText
      }
      viewModel.startArea = 0
      viewModel.endArea = 0
      onRefresh()
    }
    mbind.refreshLayout.setOnRefreshListener(this)
    mbind.cargoRecycler.addOnScrollListener(object : LoadMoreListener() {

      override fun loadMore() {
        // Paging stops once the wrapper reports no more data; otherwise the footer spinner shows
        // and the next page is appended.
        wapper.takeIf { it.hasMore() }?.run {
          showLoading()
          viewModel.loadDatas(reset = false)
        }
      }
    })

    viewModel.loading.observe(this, Observer {
      mbind.refreshLayout.isRefreshing = it
    })
    viewModel.goodsPage.observe(this, ViewStateObserver(this, 3))

    onRefresh()
  }

  override fun onRefresh() {
    // Loading waits until setupView has created the adapters, so a refresh before then does
    // nothing.
    if (::wapper.isInitialized) {
      viewModel.loadDatas(reset = true)
    }
  }
}
