/*
 * Shows a single coordinate, passed as the lat and lng extras, as a marker and zooms the camera in
 * on it. It sets up its data binding itself in onCreate instead of through a base class, then
 * forwards lifecycle events to the MapView the same way as the other map screens.
 */
package com.ralritec.ui.pages.map

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.ralritec.R
import com.ralritec.databinding.ActivityLocationMapBinding

class LocationMapActivity : AppCompatActivity() {

    lateinit var amap: AMap
    lateinit var mbind: ActivityLocationMapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mbind = DataBindingUtil.setContentView(this, R.layout.activity_location_map)
        // Setting the lifecycle owner lets LiveData-bound expressions in the layout update while
        // the activity is active.
        mbind.lifecycleOwner = this

        mbind.toolbar.setCmdBackListener { finish() }

        val lat = intent.getDoubleExtra("lat", 180.0)
        val lng = intent.getDoubleExtra("lng", 180.0)

        val position = LatLng(lat, lng)
        val option = MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_home))
            .position(position).anchor(.5f,1f)

        // Centres on the point at zoom level 18, a close street-level view.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(position, 18f)

        // the AMap SDK requires privacy consent before the map is used
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)

        mbind.mapView.onCreate(savedInstanceState)
        amap = mbind.mapView.map
        amap.addMarker(option)
        // Animates over 2000 ms with no completion callback, and starts straight away instead of
        // waiting for the map to report that it has loaded.
        amap.animateCamera(cameraUpdate,2000,null)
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
