/*
 * A one-method Binder contract, split into a server-side stub and a client-side proxy. The proxy
 * writes DESCRIPTOR and the id into a pooled Parcel and sends it as FIRST_CALL_TRANSACTION. The
 * stub's onTransact checks the token, reads the int back, calls the implementation and writes the
 * no-exception header that the proxy's readException then reads. Both sides must agree on
 * DESCRIPTOR, on the transaction code and on the order of values in the parcel.
 */
package aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the watchdog service, written in the form aidl generates: the location
 * service asks it to post (and take down) the foreground notification with the given id.
 */
public interface ForegroundServiceApi extends IInterface {
    String DESCRIPTOR = "com.ralritec.ILocationHelperServiceAIDL";

    void showForeground(int id) throws RemoteException;

    abstract class ForegroundServiceStub extends Binder implements ForegroundServiceApi {
        public ForegroundServiceStub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface in the same process
            // hands it back and calls skip parceling.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == FIRST_CALL_TRANSACTION) {
                // Throws SecurityException when the caller's token differs from DESCRIPTOR, before
                // any argument is read.
                data.enforceInterface(DESCRIPTOR);
                showForeground(data.readInt());
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements ForegroundServiceApi {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void showForeground(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(id);
                    remote.transact(FIRST_CALL_TRANSACTION, data, reply, 0);
                    // If the stub side wrote an exception into the reply, it is rethrown here in
                    // the caller.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
