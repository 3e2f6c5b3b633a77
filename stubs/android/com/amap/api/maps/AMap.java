// Stand-in for AMap's map controller (com.amap.api.maps.AMap): the real map renderer can't be had here.
// It keeps the markers, lines and camera that MapView draws plainly (Web Mercator, no tiles).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public interface OnMapLoadedListener { void onMapLoaded(); }
    public interface CancelableCallback { void onFinish(); }

    private final MapView view;
    private final Runnable redraw;
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    LatLng target = new LatLng(39.90923, 116.397428);
    float zoom = 10f;
    private LatLngBounds fit;   // a box still to be fitted once the view has a size
    private int fitPadding;

    AMap(MapView view) {
        this.view = view;
        redraw = view::invalidate;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(options, markers, redraw);
        markers.add(m);
        view.invalidate();
        return m;
    }

    /** Adds every marker; with moveToCenter the camera fits them all. */
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        LatLngBounds.Builder box = new LatLngBounds.Builder();
        for (MarkerOptions o : options) {
            Marker m = addMarker(o);
            added.add(m);
            if (m.getPosition() != null) box.include(m.getPosition());
        }
        if (moveToCenter && !added.isEmpty()) moveCamera(CameraUpdateFactory.newLatLngBounds(box.build(), 50));
        return added;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline p = new Polyline(options, polylines, redraw);
        polylines.add(p);
        view.invalidate();
        return p;
    }

    public void moveCamera(CameraUpdate update) {
        fit = update.bounds;
        fitPadding = update.padding;
        if (update.bounds != null) {
            target = new LatLng((update.bounds.southwest.latitude + update.bounds.northeast.latitude) / 2,
                    (update.bounds.southwest.longitude + update.bounds.northeast.longitude) / 2);
            fitBounds();
        } else {
            if (update.target != null) target = update.target;
            if (!Float.isNaN(update.zoom)) zoom = update.zoom;
        }
        view.invalidate();
    }

    /** No animation is drawn: the camera moves at once, then the callback hears it finished. */
    public void animateCamera(CameraUpdate update) { moveCamera(update); }

    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) view.post(callback::onFinish);
    }

    /** The map counts as loaded once its view is attached; a listener set later is told at once. */
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        if (listener != null) view.post(listener::onMapLoaded);
    }

    /** For reading the map back (tests): the markers and lines on it and the camera. */
    public List<Marker> getMapScreenMarkers() { return new ArrayList<>(markers); }
    public List<Polyline> getPolylines() { return new ArrayList<>(polylines); }
    public CameraPosition getCameraPosition() { return new CameraPosition(target, zoom); }

    /** Zoom that fits the pending box into the view; waits for the view's size. */
    void fitBounds() {
        int w = view.getWidth() - 2 * fitPadding, h = view.getHeight() - 2 * fitPadding;
        if (fit == null || w <= 0 || h <= 0) return;
        double dx = MapView.x(fit.northeast.longitude, 0) - MapView.x(fit.southwest.longitude, 0);
        double dy = MapView.y(fit.southwest.latitude, 0) - MapView.y(fit.northeast.latitude, 0);
        double z = Math.log(Math.min(dx > 0 ? w / dx : 1e9, dy > 0 ? h / dy : 1e9)) / Math.log(2);
        zoom = (float) Math.max(3, Math.min(19, z));
        fit = null;
    }
}
