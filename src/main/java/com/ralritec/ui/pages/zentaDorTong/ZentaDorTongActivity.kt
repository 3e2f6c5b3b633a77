/*
 * Shows a paged list of orders with pull-to-refresh and scroll-triggered loading, plus a bottom
 * popup menu opened from the toolbar's right button. initView builds the popup, wires clicks to
 * other screens, puts the adapter inside a LoadMoreWapper on the RecyclerView, and subscribes
 * observers to the view model's LiveData and to MainApplication.carrierInfoLiveData. Every load
 * goes through ZentaDorTongViewModel.cmdLoad. It is a reset from offset 0 from onStart, onRefresh
 * or a RESULT_OK result, or an append at the current item count when scrolling calls loadMore.
 * onStart also refreshes user info each time the screen becomes visible.
 */
package com.ralritec.ui.pages.zentaDorTong

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralritec.MainApplication
import com.ralritec.R
import com.ralritec.databinding.ActivityZentaDorTongBinding
import com.ralritec.ui.adapters.ZentaDorTongSettlementAdapter
import com.ralritec.ui.adapters.LoadMoreWapper
import com.ralritec.ui.base.BaseWin
import com.ralritec.ui.base.utils.LoadMoreListener
import com.ralritec.ui.pages.zentaDorRecharge.ZentaDorRechargeActivity
import com.ralritec.ui.pages.fuelStationQrcode.FuelStationQrcodeActivity
import app.view.setOnClick
import app.zentador.coroutines.DialServiceAction
import app.zentador.coroutines.DismissPopupAction
import app.zentador.coroutines.ZentaDorTongObserver
import app.zentador.coroutines.WeChatServiceAction
import kotlinx.coroutines.launch
import app.observers.ViewStateObserver

class ZentaDorTongActivity : BaseWin<ActivityZentaDorTongBinding, ZentaDorTongViewModel>(R.layout.activity_fuel_card_tong, ZentaDorTongViewModel()), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in initView. Its itemCount, not the wrapper's, is the offset for appended pages.
     */
    lateinit var adapter: ZentaDorTongSettlementAdapter
    lateinit var wapper: LoadMoreWapper
    lateinit var popup: PopupWindow
    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity starts. The list reloads from offset 0 only when the launched screen returns
     * RESULT_OK.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            viewModel.cmdLoad(true, 0)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        popup = PopupWindow()
        val popupView = LayoutInflater.from(this).inflate(R.layout.menu_customer_selector, null)
        popupView.findViewById<Button>(R.id.menu_btn_customer_cancel).setOnClick(DismissPopupAction(this, popup))
        popupView.findViewById<Button>(R.id.menu_btn_customer_call).setOnClick(DialServiceAction(this, popup))
        popupView.findViewById<Button>(R.id.menu_btn_customer_wx).setOnClick(WeChatServiceAction(this, popup))
        popup.contentView = popupView
        // The menu spans the full width and is as tall as its content.
        popup.width = ViewGroup.LayoutParams.MATCH_PARENT
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Outside touches may dismiss the popup, and being focusable lets it take input focus from
        // the activity window.
        popup.isOutsideTouchable = true
        popup.isFocusable = true

        mbind.toolbar.setCmdBackListener { finish() }
        // Anchors to the clicked view's window and sits at its bottom with no x or y offset.
        mbind.toolbar.setCmdRightBtnListener { popup.showAtLocation(it, Gravity.BOTTOM, 0, 0) }
        mbind.nameText.setOnClick {
            resultLauncher.launch(
                Intent(
                    this,
                    ZentaDorTongAgreementActivity::class.java
                )
            )
        }
        mbind.actionButton.setOnClick { startActivity(Intent(this, ZentaDorRechargeActivity::class.java)) }
        mbind.avatarImage.setOnClick { startActivity(Intent(this, FuelStationQrcodeActivity::class.java)) }
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        adapter = ZentaDorTongSettlementAdapter()
        wapper = LoadMoreWapper(adapter)
        mbind.recyclerView.layoutManager = layoutManager
        mbind.recyclerView.adapter = wapper
        mbind.refreshLayout.setOnRefreshListener(this)
        mbind.recyclerView.addOnScrollListener(object : LoadMoreListener() {
            override fun loadMore() {
                // Appends only while the wrapper reports more pages. With 30 orders shown, this
                // requests fetchOrders(30, 15).
                if (wapper.hasMore()) {
                    wapper.showLoading()
                    viewModel.cmdLoad(false, adapter.itemCount)
                }
            }
        })
        // Observer arguments 0 and 1 pick the behaviour of ZentaDorTongObserver for each source.
        viewModel.loading.observe(this, ZentaDorTongObserver(this, 0))
        viewModel.pagerData.observe(this, ViewStateObserver(this, 12))
        MainApplication.carrierInfoLiveData.observe(this, ZentaDorTongObserver(this, 1))
    }

    override fun onStart() {
        // Uses the view model's exceptionHandler, so a failed refresh reaches its onError instead
        // of crashing.
        viewModel.viewModelScope.launch(viewModel.exceptionHandler) { MainApplication.refreshUserInfo() }
        viewModel.cmdLoad(true, 0)
        super.onStart()
    }

    override fun onRefresh() {
        // Refresh can fire before initView has created the wrapper, and loading then is skipped.
        if (this::wapper.isInitialized) {
            viewModel.cmdLoad(true, 0)
        }
    }
}
