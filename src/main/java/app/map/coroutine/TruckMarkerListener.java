/*
 * When the map loads, puts a truck icon at truckPos, moves the camera there at once, and starts an
 * asynchronous drive-route search from the start to the end coordinates. The search result goes to
 * a RouteSearchCallback bound to the same activity, which draws the route and fits the camera to
 * it. The activity's amap must already be assigned. Any throwable from this work is passed on
 * unchanged through rethrowUnchecked, checked ones included.
 */
package app.map.coroutine;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.ralritec.R;
import com.ralritec.ui.pages.map.OrderMapActivity;

import app.util.CommonUtils;

public final class TruckMarkerListener implements AMap.OnMapLoadedListener {
    public final OrderMapActivity activity;
    public final LatLng truckPos;
    public final double endLat;
    public final double endLng;
    public final double startLat;
    public final double startLng;

    public TruckMarkerListener(LatLng truckPos, OrderMapActivity activity, double startLat, double startLng, double endLat, double endLng) {
        this.truckPos = truckPos;
        this.activity = activity;
        this.startLat = startLat;
        this.startLng = startLng;
        this.endLat = endLat;
        this.endLng = endLng;
    }

    @Override
    public final void onMapLoaded() {
        try {
            LatLng latLng = this.truckPos;
            OrderMapActivity orderMapActivity = this.activity;
            double fromLat = this.startLat;
            double fromLng = this.startLng;
            double toLat = this.endLat;
            double toLng = this.endLng;
            CommonUtils.checkNonNullParameter(latLng, "$truckPos");
            CommonUtils.checkNonNullParameter(orderMapActivity, "this$0");
            MarkerOptions icon = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.map_ico_truck));
            MarkerOptions position = icon.position(latLng);
            // An anchor of 0.5, 1.0 sets the icon's bottom centre on truckPos, so the truck sits
            // on the point rather than being centred over it.
            position.anchor(0.5f, 1.0f);
            AMap aMap = orderMapActivity.amap;
            if (aMap != null) {
                aMap.addMarker(position);
                AMap aMap2 = orderMapActivity.amap;
                if (aMap2 != null) {
                    // moveCamera jumps without animation. The later route result animates the
                    // camera again to the route bounds.
                    aMap2.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                    RouteSearch routeSearch = new RouteSearch(orderMapActivity);
                    routeSearch.setRouteSearchListener(new RouteSearchCallback(orderMapActivity));
                    // The query uses mode 0 with no waypoints, no avoid areas and an empty avoid
                    // road. The call returns at once, and the result arrives later on the listener
                    // set just above.
                    routeSearch.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(new RouteSearch.FromAndTo(new LatLonPoint(fromLat, fromLng), new LatLonPoint(toLat, toLng)), 0, null, null, ""));
                    return;
                }
                CommonUtils.throwUninitialized("amap");
                throw null;
            }
            CommonUtils.throwUninitialized("amap");
            throw null;
        } catch (Throwable throwable) {
            // rethrowUnchecked throws the caught throwable itself, so this outer throw is never
            // reached; it only ends the catch block in a throw.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
