/*
 * Shows a loading point and an unloading point, passed in as four double extras, as two markers on
 * an AMap map, then animates the camera so both fit on screen. The MapView is created inside
 * initView with the saved state, and the activity's lifecycle overrides then forward destroy,
 * pause, resume and state saving to it.
 */
package com.ralritec.ui.pages.map

import android.os.Bundle
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.ralritec.R
import com.ralritec.databinding.ActivityCargoMapBinding
import com.ralritec.ui.base.BaseWin

class CargoMapActivity : BaseWin<ActivityCargoMapBinding,CargoMapViewModel>(R.layout.activity_cargo_map, CargoMapViewModel()) {

    lateinit var amap: AMap

    override fun initView(savedInstanceState: Bundle?) {

        mbind.toolbar.setCmdBackListener { finish() }

        val loadLat = intent.getDoubleExtra("loadLat", 180.0)
        val loadLng = intent.getDoubleExtra("loadLng", 180.0)
        val unloadLat = intent.getDoubleExtra("unloadLat", 180.0)
        val unloadLng = intent.getDoubleExtra("unloadLng", 180.0)

        val loadPosition = LatLng(loadLat,loadLng)
        val unloadPosition = LatLng(unloadLat,unloadLng)

        // The anchor (.5, 1) sets the bottom centre of the icon on the coordinate, so the pin's
        // tip marks the spot.
        val loadOption = MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.map_ico_load))
            .position(loadPosition).anchor(.5f,1f)
        val unloadOption = MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.map_ico_unload))
            .position(unloadPosition).anchor(.5f,1f)

        // the AMap SDK requires privacy consent before the map is used
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)

        // The builder is filled now but built only inside the load listener, giving the smallest
        // box that holds both points.
        val builder = LatLngBounds.Builder()
        builder.include(loadPosition)
        builder.include(unloadPosition)

        // The MapView must receive onCreate with the saved state before its map is fetched and
        // markers are added.
        mbind.mapView.onCreate(savedInstanceState)
        amap = mbind.mapView.map
        amap.addMarker(loadOption)
        amap.addMarker(unloadOption)
        // fit both markers into view once the map has loaded
        amap.setOnMapLoadedListener {
            // The 100 is the padding in pixels kept between the bounding box and the edges of the
            // map.
            amap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100))
        }
    }


    /**
     * Each override calls the activity's own handling first and then hands the same event to the
     * MapView, which needs these calls to manage its rendering and resources.
     */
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
