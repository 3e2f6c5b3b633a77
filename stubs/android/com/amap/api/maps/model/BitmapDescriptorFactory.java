// Stand-in for AMap's BitmapDescriptorFactory (com.amap.api.maps.model): the real map SDK can't be had here.
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {}

    public static BitmapDescriptor fromResource(int resId) { return new BitmapDescriptor(resId); }
}
