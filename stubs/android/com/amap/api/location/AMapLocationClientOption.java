// Stand-in for AMap's location options (com.amap.api.location): the real location SDK can't be had here.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationPurpose { Transport }
    /** High accuracy: both the GPS and the network provider are asked. */
    public enum AMapLocationMode { Hight_Accuracy }

    private AMapLocationPurpose locationPurpose;
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocation, gpsFirst, needAddress = true, mockEnable, locationCacheEnable = true;
    private long interval = 1000, gpsFirstTimeout = 30000, httpTimeOut = 30000;

    public AMapLocationPurpose getLocationPurpose() { return locationPurpose; }
    public void setLocationPurpose(AMapLocationPurpose p) { locationPurpose = p; }
    public AMapLocationMode getLocationMode() { return locationMode; }
    public void setLocationMode(AMapLocationMode m) { locationMode = m; }
    /** One fix (or one failure), then the client stops. */
    public boolean isOnceLocation() { return onceLocation; }
    public void setOnceLocation(boolean b) { onceLocation = b; }
    public boolean isGpsFirst() { return gpsFirst; }
    public void setGpsFirst(boolean b) { gpsFirst = b; }
    /** GPS-first settings are kept only: both providers are asked together and the first fix wins. */
    public long getGpsFirstTimeout() { return gpsFirstTimeout; }
    public void setGpsFirstTimeout(long ms) { gpsFirstTimeout = ms; }
    /** Milliseconds between fixes in continuous mode, at least 1000. */
    public long getInterval() { return interval; }
    public void setInterval(long ms) { interval = Math.max(1000, ms); }
    /** Fill the address fields from Android's geocoder. */
    public boolean isNeedAddress() { return needAddress; }
    public void setNeedAddress(boolean b) { needAddress = b; }
    /** When false, fixes Android marks as mock are dropped. */
    public boolean isMockEnable() { return mockEnable; }
    public void setMockEnable(boolean b) { mockEnable = b; }
    /** How long a fix may take (after the interval, in continuous mode) before the client reports failure. */
    public long getHttpTimeOut() { return httpTimeOut; }
    public void setHttpTimeOut(long ms) { httpTimeOut = ms; }
    /** Kept only: every answer is a fresh fix from the device. */
    public boolean isLocationCacheEnable() { return locationCacheEnable; }
    public void setLocationCacheEnable(boolean b) { locationCacheEnable = b; }
}
