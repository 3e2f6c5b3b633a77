// Stand-in for AMap's LatLonPoint (com.amap.api.services.core): the real search SDK can't be had here.
package com.amap.api.services.core;

public class LatLonPoint {
    private final double latitude, longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }

    /** Great-circle (haversine) distance in metres; the route and POI stand-ins measure with it. */
    public static double metres(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.latitude - a.latitude), dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
