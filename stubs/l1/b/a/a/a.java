// Stand-in for a shrunk logging helper that the MoEngage set-up calls.
package l1.b.a.a;

import android.util.Log;

public final class a {
    public static void E(String tag, String message) {
        Log.e(tag, message);
    }
}
