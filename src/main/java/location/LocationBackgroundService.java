/*
 * An Android service that can be both started and bound. Each start registers a receiver for a
 * close broadcast. Binding hands out a binder whose only remote call is an empty ping. onDestroy
 * unregisters the receiver. LocationServiceConnection fills locationHelper from outside once the
 * foreground API binds, and passes serviceId to showForeground.
 */
package location;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import aidl.ForegroundServiceApi;
import aidl.LocationServiceApi;
import app.util.CommonUtils;
import keepalive.CloseServiceReceiver;

public class LocationBackgroundService extends Service {
    public final String logTag;
    public final int serviceId;

    public LocationServiceConnection locationConnection;
    public LocationBinder binder;
    public ForegroundServiceApi locationHelper;
    public CloseServiceReceiver closeReceiver;
    public final String serviceName;

    /**
     * This binder is returned from onBind. Its ping has no body, so for a caller it only shows
     * that the call returned; RestartServiceConnection makes that call right after connecting.
     */
    public static final class LocationBinder extends LocationServiceApi.Stub {
        @Override
        public final void ping() {
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(this.logTag, "定位基服务已启动");
        // A repeated start replaces the receiver: the earlier one is unregistered first.
        if (this.closeReceiver != null) unregisterReceiver(this.closeReceiver);
        this.closeReceiver = new CloseServiceReceiver(this);
        // The receiver stays registered until the next start or onDestroy unregisters it.
        // The close broadcast is the app's own: from Android 13 the receiver is registered as not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(this.closeReceiver, new IntentFilter("com.ralritec.CloseService"), Context.RECEIVER_NOT_EXPORTED); else
        registerReceiver(this.closeReceiver, new IntentFilter("com.ralritec.CloseService"));
        // START_STICKY asks the system to recreate the service if its process is killed. The
        // restart runs onStartCommand again, possibly with a null intent.
        return START_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        CommonUtils.checkNonNullParameter(intent, "intent");
        // Each bind call creates a fresh binder and overwrites the one held in the field.
        this.binder = new LocationBinder();
        return this.binder;
    }

    @Override
    public void onDestroy() {
        Log.i(this.logTag, "定位基服务准备回收");
        // The receiver is null when the service was only bound and never started, because only
        // onStartCommand creates it.
        if (this.closeReceiver != null) {
            unregisterReceiver(this.closeReceiver);
        }
        super.onDestroy();
    }

    public LocationBackgroundService() {
        this.serviceId = 668899;
        this.serviceName = "com.ralritec.service.LocationDogService";
        this.logTag = "location-background-service";
    }
}
