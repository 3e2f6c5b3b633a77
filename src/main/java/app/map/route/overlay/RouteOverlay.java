/*
 * Draws an AMap driving path and its markers. When map and path are set, addToMap walks the path's
 * steps, copying each step's polyline points into both routeOptions and routePoints and its TMC
 * entries into tmcs. It then adds start, end, step and waypoint markers and one polyline: the
 * traffic line when trafficEnabled is on and at least one TMC was found, the plain route line
 * otherwise. getBounds and zoomToSpan read routePoints, so they reflect the route only after
 * addToMap. The markers and polylines lists grow with every addToMap call, and removeFromMap
 * removes and empties them.
 */
package app.map.route.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;
import com.ralritec.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one driving path on the map: the route line, the start (load) and end (unload) markers,
 * a marker per step and one per waypoint. The fields are public because the order map's route
 * callback builds the line itself.
 */
public class RouteOverlay {
    public final Context context;
    public AMap map;
    public DrivePath drivePath;
    public LatLng startPoint;
    public LatLng endPoint;
    /**
     * Kept as given, not copied; a null list becomes an empty one, so addWaypointMarkers needs no
     * null check.
     */
    public final List<LatLonPoint> throughPoints;

    /**
     * Governs step and waypoint markers only; the start and end markers are never hidden by it.
     */
    public boolean showMarkers = true;
    /**
     * Read only by addToMap, so setColorfulLine takes effect at the next addToMap.
     */
    public boolean trafficEnabled = true;
    public float routeWidth = 18f;
    public PolylineOptions routeOptions;
    public PolylineOptions trafficOptions;
    public List<LatLng> routePoints = new ArrayList<>();
    public List<TMC> tmcs = new ArrayList<>();
    /**
     * Holds the step and waypoint markers; the start and end markers are kept in their own fields
     * instead.
     */
    public final List<Marker> markers = new ArrayList<>();
    public final List<Polyline> polylines = new ArrayList<>();
    public Marker startMarker;
    public Marker endMarker;

    public RouteOverlay(Context context, AMap map, DrivePath drivePath, LatLonPoint start, LatLonPoint end) {
        this(context, map, drivePath, start, end, null);
    }

    public RouteOverlay(Context context, AMap map, DrivePath drivePath, LatLonPoint start, LatLonPoint end, List<LatLonPoint> throughPoints) {
        this.context = context;
        this.map = map;
        this.drivePath = drivePath;
        // A null start leaves startPoint null, which drops its marker and its bounds point and
        // stops zoomToSpan.
        this.startPoint = start == null ? null : toLatLng(start);
        this.endPoint = end == null ? null : toLatLng(end);
        this.throughPoints = throughPoints == null ? new ArrayList<>() : throughPoints;
    }

    public int getRouteColor() {
        return Color.parseColor("#537edc");
    }

    public LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    public void setNodeIconsVisible(boolean visible) {
        showMarkers = visible;
        // Hides or shows the markers already added; markers created later read showMarkers
        // themselves.
        for (Marker marker : markers) marker.setVisible(visible);
    }

    public void setColorfulLine(boolean colorful) {
        trafficEnabled = colorful;
    }

    /** A marker at the first point of a step, shown only while showMarkers is on. */
    public void addStepMarker(DriveStep step, LatLng position) {
        Marker marker = map.addMarker(new MarkerOptions().position(position).anchor(0.5f, 0.5f));
        marker.setVisible(showMarkers);
        markers.add(marker);
    }

    public void addEndpointMarkers() {
        if (startPoint != null) {
            // Anchor (0.5, 1) puts the bottom centre of the icon on the point, unlike the centred
            // step markers.
            startMarker = map.addMarker(new MarkerOptions().position(startPoint)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_ico_load)).anchor(0.5f, 1f));
        }
        if (endPoint != null) {
            endMarker = map.addMarker(new MarkerOptions().position(endPoint)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_ico_unload)).anchor(0.5f, 1f));
        }
    }

    public void addWaypointMarkers() {
        for (LatLonPoint point : throughPoints) {
            Marker marker = map.addMarker(new MarkerOptions().position(toLatLng(point)).anchor(0.5f, 0.5f));
            marker.setVisible(showMarkers);
            markers.add(marker);
        }
    }

    /**
     * The traffic line: the stand-in search gives no traffic state per segment, so it follows the
     * route points in the route colour.
     */
    public void addTrafficSegments(List<TMC> segments) {
        // Built from routePoints, so it carries the route only once addToMap has filled them.
        trafficOptions = new PolylineOptions().color(getRouteColor()).width(routeWidth);
        for (LatLng point : routePoints) trafficOptions.add(point);
    }

    public void clearPolylines() {
        for (Polyline polyline : polylines) polyline.remove();
        polylines.clear();
    }

    public void removeFromMap() {
        clearPolylines();
        for (Marker marker : markers) marker.remove();
        markers.clear();
        if (startMarker != null) startMarker.remove();
        if (endMarker != null) endMarker.remove();
        // Nulled so that a second removeFromMap skips them instead of removing them again.
        startMarker = null;
        endMarker = null;
    }

    public void addToMap() {
        // The options and lists are reset before the null check, so with no map or path getBounds
        // falls back to the start and end points alone.
        routeOptions = new PolylineOptions().color(getRouteColor()).width(routeWidth);
        routePoints = new ArrayList<>();
        tmcs = new ArrayList<>();
        if (map == null || drivePath == null) return;
        for (DriveStep step : drivePath.getSteps()) {
            List<LatLonPoint> polyline = step.getPolyline();
            tmcs.addAll(step.getTMCs());
            // A step with an empty polyline adds no marker and no points.
            if (!polyline.isEmpty()) addStepMarker(step, toLatLng(polyline.get(0)));
            for (LatLonPoint point : polyline) {
                routeOptions.add(toLatLng(point));
                routePoints.add(toLatLng(point));
            }
        }
        addEndpointMarkers();
        addWaypointMarkers();
        // Example: two steps with three TMC entries each give six entries, so with trafficEnabled
        // on the traffic line is drawn; steps with no entries, or trafficEnabled off, give the
        // plain route line.
        if (trafficEnabled && !tmcs.isEmpty()) {
            addTrafficSegments(tmcs);
            polylines.add(map.addPolyline(trafficOptions));
        } else {
            polylines.add(map.addPolyline(routeOptions));
        }
    }

    /** Bounds of the start and end points and every route point. */
    public LatLngBounds getBounds() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (startPoint != null) builder.include(startPoint);
        if (endPoint != null) builder.include(endPoint);
        for (LatLng point : routePoints) builder.include(point);
        return builder.build();
    }

    public void zoomToSpan() {
        // Needs startPoint as well as a map. endPoint and the route points join the bounds only
        // when present, and the camera keeps 100 pixels of padding around them.
        if (startPoint != null && map != null) {
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(getBounds(), 100));
        }
    }
}
