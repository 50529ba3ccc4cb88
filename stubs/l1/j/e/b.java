// Stand-in for the MoEngage SDK's push settings (called by its shrunk names).
package l1.j.e;

import android.content.Context;

public final class b {
    private final Context context;

    private b(Context context) {
        this.context = context.getApplicationContext();
    }

    public static b a(Context context) {
        return new b(context);
    }

    /** True when the user opted out of push. */
    public boolean c() {
        return context.getSharedPreferences("pref_moe", Context.MODE_PRIVATE).getBoolean("push_opted_out", false);
    }
}
