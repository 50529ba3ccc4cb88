// Stand-in for the OneSignal push SDK's preference store (called by its shrunk names).
package l1.k;

import android.content.Context;

public final class c3 {
    public static final String a = "OneSignal";

    public static void i(String prefsName, String key, boolean value) {
        Context context = i2.c_3;
        if (context != null) {
            context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
        }
    }
}
