// Stand-in for the MoEngage SDK's start-up task (called by its shrunk names).
package l1.j.b;

import android.content.Context;

public final class l implements Runnable {
    private final Context context;

    public l(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        context.getSharedPreferences("pref_moe", Context.MODE_PRIVATE).edit()
                .putLong("last_start", System.currentTimeMillis()).apply();
    }
}
