// Stand-in for AMap's MarkerOptions (com.amap.api.maps.model): the real map SDK can't be had here.
package com.amap.api.maps.model;

public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    float anchorU = 0.5f, anchorV = 1f;
    int period = 20;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }
    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }
    /** Which point of the icon sits on the position, as fractions of its width and height. */
    public MarkerOptions anchor(float u, float v) { anchorU = u; anchorV = v; return this; }
    /** Frame period of an animated icon; the stand-in's icons are still, so it is only kept. */
    public MarkerOptions period(int period) { this.period = period; return this; }
}
