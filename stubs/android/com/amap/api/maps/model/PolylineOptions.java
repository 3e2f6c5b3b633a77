// Stand-in for AMap's PolylineOptions (com.amap.api.maps.model): the real map SDK can't be had here.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects points and style; Polyline copies them, so later edits here change nothing drawn.
 */
public final class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    int color = 0xFF000000;
    float width = 10f;
    float zIndex;

    public PolylineOptions color(int color) { this.color = color; return this; }
    public PolylineOptions width(float width) { this.width = width; return this; }
    public PolylineOptions zIndex(float zIndex) { this.zIndex = zIndex; return this; }
    public PolylineOptions add(LatLng point) { points.add(point); return this; }
    public void setPoints(List<LatLng> points) { this.points.clear(); this.points.addAll(points); }
}
