// Stand-in for AMap's CameraPosition (com.amap.api.maps.model): the real map SDK can't be had here.
package com.amap.api.maps.model;

/** Where the camera looks: the centre point and the zoom level. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
