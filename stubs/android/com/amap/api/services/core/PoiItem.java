// Stand-in for AMap's PoiItem (com.amap.api.services.core): the real search SDK can't be had here.
package com.amap.api.services.core;

/** A place found by the POI search stand-in. */
public class PoiItem {
    private final LatLonPoint point;

    public PoiItem(LatLonPoint point) { this.point = point; }

    public LatLonPoint getLatLonPoint() { return point; }
}
