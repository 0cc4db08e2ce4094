/*
 * Declares a two-method Binder interface and a client-side Proxy that packs each call into a
 * Parcel and sends it through an IBinder with transact. Both proxy methods follow the same order:
 * write the interface token, write the argument, make a synchronous transact, rethrow any remote
 * exception, then read an int reply where any nonzero value means true. The request and reply
 * parcels are recycled in a finally block, so they go back to the pool even when transact or
 * readException throws.
 */
package c.a.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICustomTabsService extends IInterface {
    boolean newSession(android.support.customtabs.ICustomTabsCallback callback) throws RemoteException;

    boolean warmup(long flags) throws RemoteException;

    abstract class Stub extends Binder implements ICustomTabsService {
        public static final int b = 0;

        // Forwards calls over the given IBinder to the remote service
        public static class Proxy implements ICustomTabsService {
            /**
             * Set by the constructor and used by both methods; asBinder returns it unchanged.
             */
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean newSession(android.support.customtabs.ICustomTabsCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The callback must be an ICustomTabsCallback.Stub, otherwise the cast throws
                    // ClassCastException before anything is sent.
                    _data.writeStrongBinder((android.support.customtabs.ICustomTabsCallback.Stub) callback);
                    // Flags 0 make this a two-way call, so the thread blocks until the remote side
                    // fills _reply.
                    remote.transact(3, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();// request & reply
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    _data.writeLong(flags);
                    // Uses code 2, so the remote side tells warmup from newSession by this number
                    // alone; the long flags are sent as they are.
                    remote.transact(2, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
