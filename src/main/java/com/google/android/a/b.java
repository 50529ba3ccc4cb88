/*
 * Binder stub that registers itself under a fixed interface descriptor and sends incoming
 * transactions to an overridable handler.
 */
package com.google.android.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class b
extends Binder
implements IInterface {
    public b() {
        // Attaching registers this object under the descriptor, which is also the token that
        // onTransact enforces.
        this.attachInterface(this, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    /**
     * Subclasses override this per transaction code, and its result becomes the return value of
     * onTransact.
     */
    public boolean a(int code, Parcel data, Parcel reply) throws RemoteException {
        throw null;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range go to Binder first; others must carry this interface token.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        // Reached for user-range codes once the token check passes, and for system codes that
        // Binder did not handle.
        return this.a(code, data, reply);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
