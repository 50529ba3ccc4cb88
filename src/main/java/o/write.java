/*
 * Client side of a Binder interface identified by the token
 * android.support.customtabs.ICustomTabsService. The nested proxy turns each call into a
 * transaction on the remote IBinder. It writes the interface token and arguments into a request
 * parcel, calls transact with a fixed code, rethrows any remote exception through readException,
 * and reads a nonzero int as true. Both parcels are recycled in finally blocks, even when the call
 * fails.
 */
package o;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface write extends IInterface
{
    boolean RemoteActionCompatParcelizer(final TabsCallback p0, final Uri p1, final Bundle p2, final List<Bundle> p3) throws RemoteException;

    boolean read(final CallbackBinder p0) throws RemoteException;

    boolean write() throws RemoteException;

    /**
     * Abstract Binder base implementing write. Its nested class is the proxy used for a remote
     * IBinder.
     */
    public abstract static class read extends Binder implements write
    {
        public static final class RemoteActionCompatParcelizer implements write
        {
            /**
             * The remote binder that receives every transaction; asBinder also returns it.
             */
            private IBinder remote;

            public RemoteActionCompatParcelizer(final IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final boolean RemoteActionCompatParcelizer(final TabsCallback callback, final Uri uri, final Bundle bundle, final List<Bundle> list) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    TabsCallback.BinderImpl binder = null;
                    if (callback != null) {
                        // A non-null callback must be a TabsCallback.BinderImpl, or the cast
                        // throws ClassCastException. A null callback is written as a null binder.
                        binder = (TabsCallback.BinderImpl)callback;
                    }
                    obtain.writeStrongBinder(binder);
                    // The int flag 1 or 0 tells the reader whether a Uri follows.
                    if (uri != null) {
                        obtain.writeInt(1);
                        uri.writeToParcel(obtain, 0);
                    }
                    else {
                        obtain.writeInt(0);
                    }
                    // The bundle is always written with a present flag of 1, so bundle must not be
                    // null.
                    obtain.writeInt(1);
                    bundle.writeToParcel(obtain, 0);
                    obtain.writeTypedList(list);
                    // Transaction code 4. A flags value of 0 makes the call wait for the reply.
                    this.remote.transact(4, obtain, obtain2, 0);
                    obtain2.readException();
                    return obtain2.readInt() != 0;
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final boolean read(final CallbackBinder callbackBinder) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    obtain.writeStrongBinder(callbackBinder);
                    // Transaction code 3 carries only the callback binder.
                    this.remote.transact(3, obtain, obtain2, 0);
                    obtain2.readException();
                    return obtain2.readInt() != 0;
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final boolean write() throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    boolean equals = true;
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // A single long of 0 is the only argument, sent with transaction code 2.
                    obtain.writeLong(0L);
                    this.remote.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() == 0) {
                        equals = false;
                    }
                    return equals;
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
