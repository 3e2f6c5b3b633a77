// Stand-in for AMap's Marker (com.amap.api.maps.model): the real map SDK can't be had here.
package com.amap.api.maps.model;

/** A marker on an AMap; changes redraw the map. */
public final class Marker {
    private final MarkerOptions options;
    private final Runnable redraw;
    private final java.util.List<Marker> owner;
    private boolean visible = true;

    public Marker(MarkerOptions options, java.util.List<Marker> owner, Runnable redraw) {
        this.options = options;
        this.owner = owner;
        this.redraw = redraw;
    }

    public LatLng getPosition() { return options.position; }
    public void setPosition(LatLng position) { options.position = position; redraw.run(); }
    public void setVisible(boolean visible) { this.visible = visible; redraw.run(); }
    public boolean isVisible() { return visible; }
    public void remove() { owner.remove(this); redraw.run(); }

    /** Used by the MapView stand-in to draw it. */
    public int iconRes() { return options.icon == null ? 0 : options.icon.resId; }
    public float anchorU() { return options.anchorU; }
    public float anchorV() { return options.anchorV; }
}
