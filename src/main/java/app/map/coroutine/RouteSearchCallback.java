/*
 * Handles route search results for OrderMapActivity and draws only drive routes; the bus, ride and
 * walk callbacks do nothing. On success it wraps the first returned path in a RouteOverlay, hides
 * step markers, rebuilds the route polyline from each step's points and replaces the start and end
 * markers. It then fits the camera to the overlay's bounds. Marker hiding, line drawing and the
 * camera move each sit in their own try/catch, so a failure in one is printed and the next still
 * runs. The activity's amap must be set before a drive result arrives.
 */
package app.map.coroutine;

import android.content.Context;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.ralritec.ui.pages.map.OrderMapActivity;

import app.util.CommonUtils;

import app.map.route.overlay.RouteOverlay;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class RouteSearchCallback implements RouteSearch.OnRouteSearchListener {
    public final OrderMapActivity activity;

    public RouteSearchCallback(OrderMapActivity orderMapActivity) {
        this.activity = orderMapActivity;
    }

    @Override
    public final void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {
    }

    @Override
    public final void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        // Only code 1000 goes on to drawing; any other code is shown in a short toast with the
        // numeric code appended.
        if (errorCode != 1000) {
            this.activity.showToast("路径规划失败，原因：" + errorCode, this.activity, Toast.LENGTH_SHORT);
        } else if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
            Collection paths = driveRouteResult.getPaths();
            CommonUtils.checkNotNullParam(paths, "result.paths");
            if (!paths.isEmpty()) {
                // Only the first path is drawn, and the other paths in the result are ignored.
                DrivePath drivePath = (DrivePath) driveRouteResult.getPaths().get(0);
                if (drivePath != null) {
                    Context applicationContext = this.activity.getApplicationContext();
                    AMap aMap = this.activity.amap;
                    if (aMap != null) {
                        RouteOverlay routeOverlay = new RouteOverlay(applicationContext, aMap, drivePath, driveRouteResult.getStartPos(), driveRouteResult.getTargetPos());
                        try {
                            // Hides markers the overlay may already hold by walking the list by
                            // index; if this throws, the stack trace is printed and drawing
                            // continues.
                            routeOverlay.showMarkers = false;
                            if (routeOverlay.markers != null && routeOverlay.markers.size() > 0) {
                                int index = 0;
                                while (index < routeOverlay.markers.size()) {
                                    ((Marker) routeOverlay.markers.get(index)).setVisible(false);
                                    index++;
                                }
                            }
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                        // The traffic flag is cleared, so while it stays false the check further
                        // down takes the plain single-colour polyline branch, not traffic
                        // segments.
                        routeOverlay.trafficEnabled = false;
                        // Old polylines are cleared and fresh options are styled with the
                        // overlay's route colour and width before any points are added.
                        routeOverlay.clearPolylines();
                        routeOverlay.routeOptions = null;
                        routeOverlay.routeOptions = new PolylineOptions();
                        routeOverlay.routeOptions.color(routeOverlay.getRouteColor()).width(routeOverlay.routeWidth);
                        try {
                            // Drawing is skipped entirely if there is no map, the width is zero or
                            // there is no path. The camera fit below still runs.
                            if (!(routeOverlay.map == null || routeOverlay.routeWidth == 0.0f || routeOverlay.drivePath == null)) {
                                routeOverlay.routePoints = new ArrayList<>();
                                routeOverlay.tmcs = new ArrayList<>();
                                // For each step, its traffic segments are collected, a step marker
                                // goes at its first point, and every point goes to both the
                                // polyline options and routePoints. A step with an empty polyline
                                // throws at get(0), and the catch below prints it and abandons the
                                // remaining steps.
                                for (DriveStep driveStep : routeOverlay.drivePath.getSteps()) {
                                    List polyline = driveStep.getPolyline();
                                    List tMCs = driveStep.getTMCs();
                                    routeOverlay.tmcs.addAll(tMCs);
                                    routeOverlay.addStepMarker(driveStep, routeOverlay.toLatLng((LatLonPoint) polyline.get(0)));
                                    Iterator it = polyline.iterator();
                                    while (it.hasNext()) {
                                        LatLonPoint latLonPoint = (LatLonPoint) it.next();
                                        routeOverlay.routeOptions.add(routeOverlay.toLatLng(latLonPoint));
                                        routeOverlay.routePoints.add(routeOverlay.toLatLng(latLonPoint));
                                    }
                                }
                                // Any earlier start and end markers are removed and their fields
                                // nulled before the endpoint markers are added again, so repeated
                                // drawing does not stack duplicate markers.
                                Marker marker = routeOverlay.startMarker;
                                if (marker != null) {
                                    marker.remove();
                                    routeOverlay.startMarker = null;
                                }
                                Marker marker2 = routeOverlay.endMarker;
                                if (marker2 != null) {
                                    marker2.remove();
                                    routeOverlay.endMarker = null;
                                }
                                routeOverlay.addEndpointMarkers();
                                routeOverlay.addWaypointMarkers();
                                // With traffic on and segments present, the traffic options are
                                // drawn. Otherwise the single route polyline is drawn. Either
                                // result is kept in polylines.
                                if (routeOverlay.trafficEnabled && routeOverlay.tmcs.size() > 0) {
                                    routeOverlay.addTrafficSegments(routeOverlay.tmcs);
                                    if (routeOverlay.trafficOptions != null) {
                                        Polyline addPolyline = routeOverlay.map.addPolyline(routeOverlay.trafficOptions);
                                        if (addPolyline != null) {
                                            routeOverlay.polylines.add(addPolyline);
                                        }
                                    }
                                } else if (routeOverlay.routeOptions != null) {
                                    Polyline addPolyline2 = routeOverlay.map.addPolyline(routeOverlay.routeOptions);
                                    if (addPolyline2 != null) {
                                        routeOverlay.polylines.add(addPolyline2);
                                    }
                                }
                            }
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                        // The camera is fitted with a padding of 100 only when a start point and a
                        // map exist. This step has its own catch, so it still runs after a drawing
                        // failure above.
                        if (routeOverlay.startPoint != null && routeOverlay.map != null) {
                            try {
                                routeOverlay.map.animateCamera(CameraUpdateFactory.newLatLngBounds(routeOverlay.getBounds(), 100));
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        }
                    } else {
                        // The activity's map was never assigned, so the uninitialized-property
                        // path ends this callback in a throw.
                        CommonUtils.throwUninitialized("amap");
                        throw null;
                    }
                }
            }
        }
    }

    @Override
    public final void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {
    }

    @Override
    public final void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
    }
}
