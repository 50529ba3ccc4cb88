/*
 * Wraps a service, a callback and a component name, and forwards commands to the service together
 * with the callback.
 */
package o;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public final class SessionWrapper {
    public final asBinder callback;
    public final ComponentName componentName;
    public final PendingIntent pendingIntent;
    private write service;

    public SessionWrapper(write service, getAcceleration callback, ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
        pendingIntent = null;
    }

    public final boolean sendCommand(Uri uri, Bundle bundle, List<Bundle> list) {
        // The caller's extras are copied into a fresh Bundle, so a null bundle is sent as an empty
        // one.
        Bundle bundle2 = new Bundle();
        if (bundle != null) {
            bundle2.putAll(bundle);
        }
        try {
            return service.RemoteActionCompatParcelizer(callback, uri, bundle2, list);
        } catch (RemoteException e) {
            return false;
        }
    }
}
