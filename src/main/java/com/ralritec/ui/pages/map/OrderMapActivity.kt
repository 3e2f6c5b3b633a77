package com.ralritec.ui.pages.map

import android.graphics.Color
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.api.ApiServices
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.ralritec.R
import com.ralritec.databinding.ActivityOrderMapBinding
import com.ralritec.ui.base.BaseWin
import com.ralritec.ui.base.models.BusyModel
import kotlinx.coroutines.launch

class OrderMapActivity : BaseWin<ActivityOrderMapBinding,OrderMapViewModel>(R.layout.activity_order_map, OrderMapViewModel()) {

    lateinit var amap: AMap

    override fun initView(savedInstanceState: Bundle?) {

        // the AMap SDK requires privacy consent before the map is used
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)

        viewModel.orderIdText.observe(this) {
            mbind.orderId.text = it
        }

        viewModel.orderData.observe(this) {
            // Null data or an empty point list shows a toast and closes the screen, since the
            // first and last points below need at least one.
            if (it == null || it.orderMapPoints.isEmpty()) {
                Toast.makeText(this@OrderMapActivity, "订单没有定位数据", Toast.LENGTH_SHORT).show()
                finish()
                return@observe
            }

            // amap is only assigned here, after data arrives; reading it earlier throws.
            amap = mbind.mapView.map

            // The first point gets the load icon and the last gets the unload icon; with a single
            // point, both markers sit on the same spot.
            val firstData = it.orderMapPoints.first()
            val loadPosition = LatLng(firstData.latitude, firstData.longitude)
            val carLoadNumberOption = MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.map_ico_load))
                        .position(loadPosition).anchor(.5f, 1f)

            val centerPointList = arrayListOf<LatLng>()

            val latestData = it.orderMapPoints.last()
            val endPosition = LatLng(latestData.latitude, latestData.longitude)
            val carLatestNumberOption = MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.map_ico_unload))
                .position(endPosition).anchor(.5f, 1f)

            it.orderMapPoints.forEach { point ->
                centerPointList.add(LatLng(point.latitude, point.longitude))
            }

            val options = PolylineOptions()
            options.color(Color.BLUE).width(20f)
            // A high zIndex draws the route above overlays with a lower zIndex.
            options.zIndex(200000f)
            options.setPoints(centerPointList)

            amap.addPolyline(options)
            amap.addMarker(carLoadNumberOption)
            amap.addMarker(carLatestNumberOption)

            // The camera centres on the first point at zoom 18, not on the whole route.
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(loadPosition, 18f)
            amap.animateCamera(cameraUpdate,2000L,null)
        }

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
        model.busy.postValue(BusyModel.show())
        model.viewModelScope.launch(model.exceptionHandler) {
            val response = ApiServices.apiService.getOrderMapData(orderId)
            model.busy.postValue(BusyModel.hide())
            // When result is false, nothing is posted and the observer above never runs.
            if (response.result) model.orderData.postValue(response.data)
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
