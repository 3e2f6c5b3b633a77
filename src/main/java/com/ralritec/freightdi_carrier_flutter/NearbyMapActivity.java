/*
 * Shows the user's position and nearby points of interest of one chosen kind on an AMap map view.
 * onCreate turns the poiKeywords intent value into a search keyword in poiTitle and a screen
 * title, then sets up the map view. Once the map loads, location permission is requested, a
 * position marker is added and a location client starts. The first successful fix moves the marker
 * and camera, stops the client and starts an asynchronous POI search around the fix; onPoiSearched
 * then puts a marker on each result. Lifecycle events go to the map view and, on destroy, to the
 * location client.
 */
package com.ralritec.freightdi_carrier_flutter;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.ralritec.R;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class NearbyMapActivity extends AppCompatActivity implements AMap.OnMapLoadedListener, AMapLocationListener, PoiSearch.OnPoiSearchListener {
    private MapView mapView;
    /**
     * Stays null without a map view; the load callback, and with it locating and searching, then
     * never happens.
     */
    private AMap aMap;
    private AMapLocationClient locationClient;
    /**
     * Added without a position in onMapLoaded; it gets one from the first successful fix.
     */
    private Marker locationMarker;
    private PoiSearch poiSearch;
    /**
     * Keyword for the POI search; it keeps this default when poiKeywords matches none of the known
     * values.
     */
    private String poiTitle = "厕所";
    /**
     * Stays null for an unmatched poiKeywords value, so the title is then set to null.
     */
    private String nearbyTitle;

    /**
     * Looks a view up once and serves it from viewCache afterward. A lookup that finds nothing
     * stores null, which reads back as a miss, so that lookup repeats on each call.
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


    public final void requestLocationPermission() {
        // Asks for fine location only when it is not yet granted. The answer is not awaited, so
        // onMapLoaded starts the location client straight after asking.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 200);
        }
    }


    protected void onCreate(Bundle bundle) {
        String keyword;
        String title;
        super.onCreate(bundle);
        setContentView(R.layout.activity_nearby_map);
        setSupportActionBar((Toolbar) findCachedView(R.id.nearby_map_toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setHomeButtonEnabled(true);
        }
        Intent intent = getIntent();
        // A missing nearbyMap bundle throws NullPointerException. A missing poiKeywords value
        // gives null, which areEqual matches against no branch, so it falls to the default case.
        // For example, park sets both the search keyword and the toolbar title.
        String string = intent.getBundleExtra("nearbyMap").getString("poiKeywords");
        if (Intrinsics.areEqual(string, "fuel")) {
            keyword = "加油站";
            this.poiTitle = keyword;
            title = "附近加油站";
        } else if (Intrinsics.areEqual(string, "park")) {
            keyword = "停车场";
            this.poiTitle = keyword;
            title = "附近停车场";
        } else if (Intrinsics.areEqual(string, "repair")) {
            keyword = "货车修理";
            this.poiTitle = keyword;
            title = "附近修理厂";
        } else if (Intrinsics.areEqual(string, "repast")) {
            keyword = "餐饮";
            this.poiTitle = keyword;
            title = "附近餐饮";
        } else if (Intrinsics.areEqual(string, "market")) {
            keyword = "超市";
            this.poiTitle = keyword;
            title = "附近超市";
        } else {
            // Any value other than hotel ends here: the map is set up with the default keyword and
            // a null title, and the method returns before the setup below.
            if (!Intrinsics.areEqual(string, "hotel")) {
                setTitle(this.nearbyTitle);
                this.mapView = findViewById(R.id.nearby_map);
                MapView mapView2 = this.mapView;
                if (mapView2 != null) {
                    mapView2.onCreate(bundle);
                }
                MapView mapView3 = this.mapView;
                this.aMap = mapView3 != null ? mapView3.getMap() : null;
                AMap aMap2 = this.aMap;
                if (aMap2 != null) {
                    aMap2.setOnMapLoadedListener(this);
                    return;
                }
                return;
            }
            keyword = "住宿";
            this.poiTitle = keyword;
            title = "附近住宿";
        }
        this.nearbyTitle = title;
        setTitle(this.nearbyTitle);
        // This repeats the map setup of the unmatched branch. The view is found after
        // setContentView, the saved bundle is forwarded so the map restores its state, and
        // locating waits for the load callback.
        this.mapView = findViewById(R.id.nearby_map);
        MapView mapView22 = this.mapView;
        if (mapView22 != null) {
            mapView22.onCreate(bundle);
        }
        MapView mapView32 = this.mapView;
        this.aMap = mapView32 != null ? mapView32.getMap() : null;
        AMap aMap2 = this.aMap;
        if (aMap2 != null) {
            aMap2.setOnMapLoadedListener(this);
        }
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem != null && menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }


    public void onMapLoaded() {
        requestLocationPermission();
        AMap aMap2 = this.aMap;
        if (aMap2 != null) {
            // The 0.5, 0.5 anchor centres the icon on its point; the marker has no position until
            // onLocationChanged sets one.
            MarkerOptions markerOptions = new MarkerOptions().anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point)).period(50);
            this.locationMarker = aMap2.addMarker(markerOptions);
        }
        AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
        // Address lookup is off, since onLocationChanged reads only latitude and longitude.
        aMapLocationClientOption.setNeedAddress(false);
        this.locationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClient aMapLocationClient = this.locationClient;
        if (aMapLocationClient != null) {
            aMapLocationClient.setLocationListener(this);
        }
        AMapLocationClient aMapLocationClient2 = this.locationClient;
        if (aMapLocationClient2 != null) {
            aMapLocationClient2.setLocationOption(aMapLocationClientOption);
        }
        AMapLocationClient aMapLocationClient3 = this.locationClient;
        if (aMapLocationClient3 != null) {
            // Fixes arrive in this activity's onLocationChanged.
            aMapLocationClient3.startLocation();
        }
    }

    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only fixes with error code 0 are used; others are ignored and the client keeps running.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            Marker marker = this.locationMarker;
            if (marker != null) {
                marker.setPosition(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
            }
            AMapLocationClient aMapLocationClient = this.locationClient;
            if (aMapLocationClient != null) {
                // Locating stops after the first good fix, so the marker, camera and search are
                // set from that one position.
                aMapLocationClient.stopLocation();
            }
            AMap aMap2 = this.aMap;
            if (aMap2 != null) {
                Marker currentMarker = this.locationMarker;
                // The camera is centred on the marker just moved, so it shows the fix.
                aMap2.moveCamera(CameraUpdateFactory.newLatLng(currentMarker != null ? currentMarker.getPosition() : null));
            }
            // The keyword comes from poiTitle; the empty second argument leaves the category
            // unset.
            PoiSearch.Query query = new PoiSearch.Query(this.poiTitle, "");
            this.poiSearch = new PoiSearch(this, query);
            PoiSearch poiSearch2 = this.poiSearch;
            if (poiSearch2 != null) {
                poiSearch2.setOnPoiSearchListener(this);
            }
            // truck repair shops are searched within a wider radius
            int radius = 5000;
            // Example: repair sets poiTitle to the truck-repair keyword, giving 20000, while fuel
            // and every other keyword keep 5000.
            if (Intrinsics.areEqual(this.poiTitle, "货车修理")) {
                radius = 20000;
            }
            PoiSearch poiSearch3 = this.poiSearch;
            if (poiSearch3 != null) {
                // The search circle is centred on the same fix that placed the marker.
                poiSearch3.setBound(new PoiSearch.SearchBound(new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()), radius));
            }
            PoiSearch poiSearch4 = this.poiSearch;
            if (poiSearch4 != null) {
                // Results come back in onPoiSearched.
                poiSearch4.searchPOIAsyn();
            }
        }
    }

    public void onPoiSearched(PoiResult poiResult, int errorCode) {
        // Any non-null result with at least one POI is drawn, whatever errorCode holds.
        if (poiResult != null && poiResult.getPois().size() > 0) {
            ArrayList arrayList = new ArrayList();
            for (PoiItem poiItem : poiResult.getPois()) {
                double latitude = poiItem.getLatLonPoint().getLatitude();
                double longitude = poiItem.getLatLonPoint().getLongitude();
                // Each POI gets the pressed POI icon at its own coordinates.
                arrayList.add(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.poi_marker_pressed)).position(new LatLng(latitude, longitude)));
            }
            AMap aMap2 = this.aMap;
            if (aMap2 != null) {
                // All markers are added in one call, and the true flag has the map move so they
                // come into view.
                aMap2.addMarkers(arrayList, true);
            }
        }
    }

    public void onPoiItemSearched(PoiItem poiItem, int errorCode) {
        NotImplementedError error = new NotImplementedError("An operation is not implemented: " + "not implemented");
        throw error;
    }


    /**
     * Every MapView forward is skipped when the layout gave no map view. A location client still
     * waiting for its first good fix is released.
     */
    protected void onDestroy() {
        super.onDestroy();
        // locationClient is created only in onMapLoaded, so it is null when the map never loaded.
        // It is released before the map view.
        AMapLocationClient aMapLocationClient = this.locationClient;
        if (aMapLocationClient != null) {
            aMapLocationClient.onDestroy();
        }
        MapView mapView2 = this.mapView;
        if (mapView2 != null) {
            mapView2.onDestroy();
        }
    }


    protected void onPause() {
        // This forward and those below are skipped without a map view; they let the map pause,
        // resume and save its state along with the activity.
        super.onPause();
        MapView mapView2 = this.mapView;
        if (mapView2 != null) {
            mapView2.onPause();
        }
    }


    protected void onResume() {
        super.onResume();
        MapView mapView2 = this.mapView;
        if (mapView2 != null) {
            mapView2.onResume();
        }
    }


    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        MapView mapView2 = this.mapView;
        if (mapView2 != null) {
            mapView2.onSaveInstanceState(bundle);
        }
    }

    private HashMap viewCache;
}
