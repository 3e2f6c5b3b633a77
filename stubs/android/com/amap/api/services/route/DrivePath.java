// Stand-in for AMap's DrivePath (com.amap.api.services.route): the real search SDK can't be had here.
package com.amap.api.services.route;

import java.util.List;

public class DrivePath {
    private final List<DriveStep> steps;
    private final float distance;

    DrivePath(List<DriveStep> steps, float distance) {
        this.steps = steps;
        this.distance = distance;
    }

    public List<DriveStep> getSteps() { return steps; }
    /** Length in metres. */
    public float getDistance() { return distance; }
}
