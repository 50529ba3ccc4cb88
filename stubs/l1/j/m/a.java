// Stand-in for the MoEngage SDK's push helper (called by its shrunk names): it keeps the app's
// push message listener and hands it each push that reaches this device.
package l1.j.m;

import android.content.Context;
import android.os.Bundle;

import com.moengage.pushbase.push.PushMessageListener;

import java.util.Map;

public final class a {
    private static final a instance = new a();

    /** The app's push message listener. */
    public PushMessageListener a;

    public static a a() {
        return instance;
    }

    /** A push received: its keys and values go to the listener as a bundle (none is registered: it is dropped). */
    public void deliver(Context context, Map<String, String> push) {
        Bundle payload = new Bundle();
        push.forEach(payload::putString);
        if (a != null) {
            a.onNotificationReceived(context, payload);
        }
    }
}
