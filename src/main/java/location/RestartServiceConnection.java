/*
 * A connection that LocationDogService holds to the location service. On connect it makes one ping
 * call through LocationServiceApi. On disconnect it resolves the location service action to a
 * single component and starts that component with an explicit intent. The owning
 * LocationDogService is the Context used for the package lookup and for startService.
 */
package location;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.ralritec.service.LocationDogService;

import aidl.LocationServiceApi;
import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RestartServiceConnection implements ServiceConnection {

    public final LocationDogService service;

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        CommonUtils.checkNonNullParameter(name, "name");
        CommonUtils.checkNonNullParameter(service, "service");
        // The local interface is used when the binder lives in this process, and a Proxy
        // otherwise. A RemoteException from ping is only printed.
        IInterface localInterface = service.queryLocalInterface(LocationServiceApi.DESCRIPTOR);
        LocationServiceApi locationService = localInterface != null && localInterface instanceof LocationServiceApi
                ? (LocationServiceApi) localInterface
                : new LocationServiceApi.Stub.Proxy(service);
        try {
            locationService.ping();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    // Restarts the location service once the connection to it is lost.
    @Override
    public final void onServiceDisconnected(ComponentName name) {
        CommonUtils.checkNonNullParameter(name, "name");
        Intent locationServiceIntent = new Intent();
        locationServiceIntent.setAction("com.ralritec.service.LocationService");
        // Every lookup and the start call go through the owning LocationDogService as Context.
        Context context = this.service;
        Intrinsics.checkNotNullExpressionValue(context.getApplicationContext(), "applicationContext");
        // From API 21 on, a service must be started with an explicit intent
        if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
            // With flags 0, queryIntentServices lists every service that declares this action.
            List<ResolveInfo> resolveInfo = context.getPackageManager().queryIntentServices(locationServiceIntent, 0);
            Intrinsics.checkNotNullExpressionValue(resolveInfo, "pm.queryIntentServices(implicitIntent, 0)");
            // Exactly one match is required. Zero matches, or two or more, leave the intent null,
            // so nothing is restarted.
            if (resolveInfo.size() != 1) {
                locationServiceIntent = null;
            } else {
                ServiceInfo serviceInfo = resolveInfo.get(0).serviceInfo;
                String packageName = serviceInfo.packageName;
                String className = serviceInfo.name;
                ComponentName component = new ComponentName(packageName, className);
                // The action is copied into a new intent pinned to the resolved package and class.
                // For example, packageName p and name p.S give the component p/p.S.
                locationServiceIntent = new Intent(locationServiceIntent);
                locationServiceIntent.setComponent(component);
            }
        }
        // If targetSdkVersion is below 21, the original implicit intent is kept and started as it
        // is.
        if (locationServiceIntent != null) {
            context.startService(locationServiceIntent);
        }
    }

    public RestartServiceConnection(LocationDogService service) {
        this.service = service;
    }
}
