// Stand-in for AMap's RouteSearch (com.amap.api.services.route): AMap's routing server can't be had here.
// A driving query is answered with one path: the straight line from start to end, cut into steps of at
// most 10 km, measured by haversine. The result reaches the listener on the main looper with code 1000
// (success), or 1900 with no result when a point is missing or out of range.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);
        void onDriveRouteSearched(DriveRouteResult result, int errorCode);
        void onWalkRouteSearched(WalkRouteResult result, int errorCode);
        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        final LatLonPoint from, to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    /** Mode, waypoints and areas or road to avoid are kept but not used: the path is a straight line. */
    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedBy, List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }
    }

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {}

    public void setRouteSearchListener(OnRouteSearchListener listener) { this.listener = listener; }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            LatLonPoint from = query == null || query.fromAndTo == null ? null : query.fromAndTo.from;
            LatLonPoint to = query == null || query.fromAndTo == null ? null : query.fromAndTo.to;
            if (!valid(from) || !valid(to)) {
                listener.onDriveRouteSearched(null, 1900);
                return;
            }
            double total = LatLonPoint.metres(from, to);
            int parts = Math.max(1, (int) Math.ceil(total / 10000));
            List<DriveStep> steps = new ArrayList<>();
            for (int i = 0; i < parts; i++) {
                List<LatLonPoint> line = new ArrayList<>();
                line.add(at(from, to, (double) i / parts));
                line.add(at(from, to, (double) (i + 1) / parts));
                steps.add(new DriveStep(line));
            }
            DrivePath path = new DrivePath(steps, (float) total);
            listener.onDriveRouteSearched(new DriveRouteResult(from, to, Collections.singletonList(path)), 1000);
        });
    }

    private static boolean valid(LatLonPoint p) {
        return p != null && Math.abs(p.getLatitude()) <= 90 && Math.abs(p.getLongitude()) <= 180;
    }

    private static LatLonPoint at(LatLonPoint a, LatLonPoint b, double f) {
        return new LatLonPoint(a.getLatitude() + (b.getLatitude() - a.getLatitude()) * f, a.getLongitude() + (b.getLongitude() - a.getLongitude()) * f);
    }
}
