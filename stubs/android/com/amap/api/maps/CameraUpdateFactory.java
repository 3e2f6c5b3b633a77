// Stand-in for AMap's CameraUpdateFactory (com.amap.api.maps): the real map SDK can't be had here.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    public static CameraUpdate newLatLng(LatLng target) { return new CameraUpdate(target, Float.NaN, null, 0); }
    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) { return new CameraUpdate(target, zoom, null, 0); }
    /** Fits the box into the map view, keeping padding pixels from each edge. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) { return new CameraUpdate(null, Float.NaN, bounds, padding); }
}
