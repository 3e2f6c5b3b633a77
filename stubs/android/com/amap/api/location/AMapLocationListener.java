// Stand-in for AMap's location listener (com.amap.api.location): the real location SDK can't be had here.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
