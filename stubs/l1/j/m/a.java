// Stand-in for the MoEngage SDK's push helper (called by its shrunk names).
package l1.j.m;

import com.moengage.pushbase.push.PushMessageListener;

public final class a {
    private static final a instance = new a();

    /** The app's push message listener. */
    public PushMessageListener a;

    public static a a() {
        return instance;
    }
}
