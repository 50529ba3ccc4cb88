// Stand-in for the MoEngage SDK's logger (called by its shrunk names).
package l1.j.b;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class m {
    public static final m a = new m();

    /** The log adapters. */
    public final List<Object> a_4 = new ArrayList<>();

    public static void a(String message) {
        Log.d("MoEngage", message);
    }

    public static void b(String message) {
        Log.e("MoEngage", message);
    }

    public static void c(String message, Throwable error) {
        Log.e("MoEngage", message, error);
    }

    public static void e(String message) {
        Log.v("MoEngage", message);
    }
}
