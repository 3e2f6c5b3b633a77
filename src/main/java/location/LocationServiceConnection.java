/*
 * Handles the connection to the foreground service API. On connect it adapts the binder to
 * ForegroundServiceApi and stores it in the owning LocationBackgroundService. It then asks that
 * API to show the foreground using the owner's serviceId. Disconnects are ignored.
 */
package location;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import aidl.ForegroundServiceApi;

public final class LocationServiceConnection implements ServiceConnection {

    public final LocationBackgroundService service;

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // A null binder skips everything, so locationHelper keeps its previous value.
        if (service != null) {
            LocationBackgroundService backgroundService = this.service;
            // A binder in the same process returns its local object directly. Otherwise a Proxy
            // marshals each call across processes.
            IInterface localInterface = service.queryLocalInterface(ForegroundServiceApi.DESCRIPTOR);
            ForegroundServiceApi foregroundServiceApi;
            if (localInterface != null && localInterface instanceof ForegroundServiceApi) {
                foregroundServiceApi = (ForegroundServiceApi) localInterface;
            } else {
                foregroundServiceApi = new ForegroundServiceApi.ForegroundServiceStub.Proxy(service);
            }
            backgroundService.locationHelper = foregroundServiceApi;
            try {
                // Any exception, such as a RemoteException from a dead peer, is printed and
                // swallowed, so the callback still returns normally.
                foregroundServiceApi.showForeground(backgroundService.serviceId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }

    public LocationServiceConnection(LocationBackgroundService service) {
        this.service = service;
    }
}
