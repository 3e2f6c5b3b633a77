// Stand-in for AMap's location client (com.amap.api.location.AMapLocationClient): the real SDK (and its
// servers) can't be had here. The device's part is done by Android's LocationManager: updates are requested
// from the GPS and network providers and each fix reaches the listener as an AMapLocation with error code 0.
// Failures also reach it: 12 without a location permission, 4 when no fix comes in time or no provider is on.
// In continuous mode it keeps going after a failure, trying again at its interval (a later grant then gives fixes).
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final LocationListener fixes = this::onFix;
    private final Runnable noFix = () -> fail(4, "no location fix in time");
    private final Runnable retry = this::startLocation;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started, requested;

    public AMapLocationClient(Context context) { this.context = context.getApplicationContext(); }

    /** AMap's own privacy consent gate guards its servers; here the device's location permission is what counts. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {}
    public static void updatePrivacyAgree(Context context, boolean isAgree) {}

    public void setLocationOption(AMapLocationClientOption option) { if (option != null) this.option = option; }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void startLocation() {
        stopLocation();
        started = true;
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            main.post(() -> fail(12, "missing location permission"));
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean asked = false;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                if (!manager.isProviderEnabled(provider)) continue;
                manager.requestLocationUpdates(provider, option.isOnceLocation() ? 0 : option.getInterval(), 0f, fixes, Looper.getMainLooper());
                asked = true;
            } catch (SecurityException | IllegalArgumentException ignored) { } // coarse-only permission, or no such provider
        }
        requested = asked;
        if (asked) waitForFix(); else main.post(() -> fail(4, "location service is off"));
    }

    public void stopLocation() {
        started = requested = false;
        main.removeCallbacks(noFix);
        main.removeCallbacks(retry);
        ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(fixes);
    }

    public void onDestroy() { stopLocation(); listener = null; }

    private void waitForFix() {
        main.removeCallbacks(noFix);
        main.postDelayed(noFix, option.getHttpTimeOut() + (option.isOnceLocation() ? 0 : option.getInterval()));
    }

    @SuppressWarnings("deprecation")
    private void onFix(Location fix) {
        if (!started || (!option.isMockEnable() && fix.isFromMockProvider())) return;
        AMapLocation location = new AMapLocation(fix);
        if (option.isNeedAddress() && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    location.province = a.getAdminArea();
                    location.city = a.getLocality() != null ? a.getLocality() : a.getSubAdminArea();
                    location.district = a.getSubLocality();
                    location.street = a.getThoroughfare();
                    location.streetNum = a.getSubThoroughfare();
                    location.address = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null;
                }
            } catch (java.io.IOException | IllegalArgumentException ignored) { } // no address: the fix still counts
        }
        deliver(location);
    }

    private void fail(int code, String info) {
        if (started) deliver(new AMapLocation(code, info));
    }

    private void deliver(AMapLocation location) {
        if (option.isOnceLocation()) stopLocation(); else if (!requested) main.postDelayed(retry, option.getInterval()); else waitForFix();
        if (listener != null) listener.onLocationChanged(location);
    }
}
