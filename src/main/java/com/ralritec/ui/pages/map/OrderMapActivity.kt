package com.ralritec.ui.pages.map

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.ralritec.R
import com.ralritec.databinding.ActivityOrderMapBinding
import com.ralritec.ui.base.BaseWin
import com.ralritec.ui.base.models.BusyModel
import kotlinx.coroutines.launch
import app.map.coroutine.cmdLoad
import app.observers.ViewStateObserver
import app.imageviewer.handlers.ViewStateObserver as HandlerViewStateObserver

class OrderMapActivity : BaseWin<ActivityOrderMapBinding,OrderMapViewModel>(R.layout.activity_order_map, OrderMapViewModel()) {

    lateinit var amap: AMap

    override fun initView(savedInstanceState: Bundle?) {

        // the AMap SDK requires privacy consent before the map is used
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)

        // A failed load puts its message here; the error dialog then closes the screen.
        viewModel.orderIdText.observe(this, HandlerViewStateObserver(this, 19))

        // Once the map has loaded, the truck marker and the drive route from load to unload are
        // drawn.
        viewModel.orderData.observe(this, ViewStateObserver(this, 14))

        mbind.toolbar.setCmdBackListener {
            finish()
        }

        mbind.mapView.onCreate(savedInstanceState)


        // An absent or zero orderId closes the screen without a request.
        val orderId = intent.getLongExtra("orderId", 0L)
        if (orderId == 0L) {
            finish()
            return
        }
        val model = viewModel
        model.busyState.postValue(BusyModel.show())
        model.viewModelScope.launch(model.exceptionHandler) {
            model.cmdLoad(orderId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mbind.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mbind.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mbind.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mbind.mapView.onSaveInstanceState(outState)
    }
}
