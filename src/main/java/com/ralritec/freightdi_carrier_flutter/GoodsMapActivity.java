/*
 * Shows the driving route between a load point and an unload point on an AMap map view. onCreate
 * inflates the layout, forwards creation to the MapView and registers for the map-loaded callback.
 * onMapLoaded then reads both points from the intent and starts an asynchronous drive route
 * search. The result returns through onDriveRouteSearched and is drawn as an overlay. The other
 * lifecycle methods pass each activity event on to the MapView.
 */
package com.ralritec.freightdi_carrier_flutter;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.map.route.overlay.RouteOverlay;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.ralritec.R;

import kotlin.NotImplementedError;

import java.util.HashMap;

public final class GoodsMapActivity extends AppCompatActivity implements AMap.OnMapLoadedListener, RouteSearch.OnRouteSearchListener {
    private MapView mapView;
    /**
     * Stays null when the layout has no map view; then no load callback is registered and no route
     * is ever searched.
     */
    private AMap aMap;

    /**
     * Looks a view up once and serves it from viewCache afterward, so the second call for the
     * toolbar id skips findViewById. A lookup that finds nothing stores null, which reads back as
     * a miss, so that lookup repeats on every call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }


    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_order_map);
        // The layout is shared with the native order map: show this version's toolbar and map.
        ((android.widget.ViewAnimator) findViewById(R.id.order_map_parts)).setDisplayedChild(1);
        // Found after setContentView, since the lookup needs the inflated layout. The saved bundle
        // is forwarded so the map can restore what onSaveInstanceState stored.
        this.mapView = findViewById(R.id.main_map);
        MapView mapView2 = mapView;
        if (mapView2 != null) {
            mapView2.onCreate(bundle);
        }
        setSupportActionBar((Toolbar) findCachedView(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setHomeButtonEnabled(true);
        }
        MapView mapView3 = mapView;
        this.aMap = mapView3 != null ? mapView3.getMap() : null;
        AMap aMap2 = aMap;
        if (aMap2 != null) {
            // The route is searched only once the map reports that it has loaded.
            aMap2.setOnMapLoadedListener(this);
        }
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home arrow closes the screen; the event still goes to the superclass, whose result
        // is returned.
        if (menuItem != null && menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }


    public void onMapLoaded() {
        // Requires a goodsmap bundle holding loadLat, loadLng, unloadLat and unloadLng. Each value
        // is read through toString and parsed, so "31.2" and 31.2 both give 31.2. A missing bundle
        // or key throws NullPointerException, and non-numeric text throws NumberFormatException.
        Bundle bundleExtra = getIntent().getBundleExtra("goodsmap");
        double parseDouble = Double.parseDouble(bundleExtra.get("loadLat").toString());
        double parseDouble2 = Double.parseDouble(bundleExtra.get("loadLng").toString());
        LatLng latLng = new LatLng(parseDouble, parseDouble2);
        double parseDouble3 = Double.parseDouble(bundleExtra.get("unloadLat").toString());
        double parseDouble4 = Double.parseDouble(bundleExtra.get("unloadLng").toString());
        LatLng latLng2 = new LatLng(parseDouble3, parseDouble4);
        RouteSearch routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        // The search is asynchronous and its result arrives in onDriveRouteSearched. Only start
        // and end are set; the other query arguments are zero, null or empty.
        routeSearch.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(new RouteSearch.FromAndTo(new LatLonPoint(latLng.latitude, latLng.longitude), new LatLonPoint(latLng2.latitude, latLng2.longitude)), 0, null, null, ""));
    }

    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        // 1000 marks a successful search
        if (errorCode == 1000 && driveRouteResult != null && driveRouteResult.getPaths() != null && driveRouteResult.getPaths().size() > 0) {
            // Only the first path is drawn. aMap cannot be null here, because the search starts
            // only from onMapLoaded, which is registered only when aMap exists.
            DrivePath drivePath = driveRouteResult.getPaths().get(0);
            if (drivePath != null) {
                RouteOverlay routeOverlay = new RouteOverlay(getApplicationContext(), aMap, drivePath, driveRouteResult.getStartPos(), driveRouteResult.getTargetPos(), null);
                routeOverlay.setNodeIconsVisible(false);
                routeOverlay.setColorfulLine(false);
                // The overlay is configured before drawing, and zoomToSpan runs only after
                // addToMap.
                routeOverlay.removeFromMap();
                routeOverlay.addToMap();
                routeOverlay.zoomToSpan();
            }
        }
    }

    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {
        NotImplementedError error = new NotImplementedError("An operation is not implemented: " + "not implemented");
        throw error;
    }

    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
        NotImplementedError error = new NotImplementedError("An operation is not implemented: " + "not implemented");
        throw error;
    }

    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {
        NotImplementedError error = new NotImplementedError("An operation is not implemented: " + "not implemented");
        throw error;
    }


    protected void onDestroy() {
        // The map view is torn down after the activity's own teardown. This forward and the ones
        // below are skipped when no map view was found.
        super.onDestroy();
        MapView mapView2 = mapView;
        if (mapView2 != null) {
            mapView2.onDestroy();
        }
    }


    protected void onPause() {
        super.onPause();
        MapView mapView2 = mapView;
        if (mapView2 != null) {
            mapView2.onPause();
        }
    }


    protected void onResume() {
        super.onResume();
        MapView mapView2 = mapView;
        if (mapView2 != null) {
            mapView2.onResume();
        }
    }


    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        MapView mapView2 = mapView;
        if (mapView2 != null) {
            mapView2.onSaveInstanceState(bundle);
        }
    }

    private HashMap viewCache;
}
