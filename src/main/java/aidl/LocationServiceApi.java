/*
 * The same stub-and-proxy pair as the foreground interface, for a ping that carries no arguments
 * and returns nothing. The request holds only the interface token, so a completed call shows just
 * that the remote process answered. If that process has died, transact throws DeadObjectException,
 * a RemoteException, which the caller can catch.
 */
package aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the location service, written in the form aidl generates: the watchdog pings
 * it to see that the service is alive.
 */
public interface LocationServiceApi extends IInterface {
    /**
     * Differs from the foreground descriptor, so a proxy of one interface sent to the other's stub
     * fails enforceInterface.
     */
    String DESCRIPTOR = "com.ralritec.ILocationServiceAIDL";

    void ping() throws RemoteException;

    abstract class Stub extends Binder implements LocationServiceApi {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == FIRST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
                ping();
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements LocationServiceApi {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void ping() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes this a two-way call: the caller's thread blocks until the
                    // remote ping returns.
                    remote.transact(FIRST_CALL_TRANSACTION, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
