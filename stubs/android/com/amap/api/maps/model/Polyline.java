// Stand-in for AMap's Polyline (com.amap.api.maps.model): the real map SDK can't be had here.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/** A line on an AMap, fixed from its options when added. */
public final class Polyline {
    private final List<LatLng> points;
    private final int color;
    private final float width, zIndex;
    private final List<Polyline> owner;
    private final Runnable redraw;

    public Polyline(PolylineOptions o, List<Polyline> owner, Runnable redraw) {
        points = new ArrayList<>(o.points);
        color = o.color;
        width = o.width;
        zIndex = o.zIndex;
        this.owner = owner;
        this.redraw = redraw;
    }

    public List<LatLng> getPoints() { return points; }
    public int getColor() { return color; }
    public float getWidth() { return width; }
    public float getZIndex() { return zIndex; }
    public void remove() { owner.remove(this); redraw.run(); }
}
