// Stand-in for AMap's BitmapDescriptor (com.amap.api.maps.model): the real map SDK can't be had here.
package com.amap.api.maps.model;

/** A marker icon: the app drawable the MapView stand-in draws. */
public final class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) { this.resId = resId; }
}
