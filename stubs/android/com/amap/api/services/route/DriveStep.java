// Stand-in for AMap's DriveStep (com.amap.api.services.route): the real search SDK can't be had here.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/** One leg of a driving path. */
public class DriveStep {
    private final List<LatLonPoint> polyline;

    DriveStep(List<LatLonPoint> polyline) { this.polyline = polyline; }

    public List<LatLonPoint> getPolyline() { return polyline; }
    /** Traffic per segment: none is known here. */
    public List<TMC> getTMCs() { return new ArrayList<>(); }
}
