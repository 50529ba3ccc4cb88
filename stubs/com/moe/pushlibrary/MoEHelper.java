// Stand-in for the MoEngage SDK's helper singleton (called by its shrunk names).
package com.moe.pushlibrary;

import android.app.Application;
import android.content.Context;

public final class MoEHelper {
    private static MoEHelper instance;

    public final Context context;
    /** The activity lifecycle callbacks, registered once. */
    public Application.ActivityLifecycleCallbacks e;

    private MoEHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized MoEHelper a(Context context) {
        if (instance == null) {
            instance = new MoEHelper(context);
        }
        return instance;
    }
}
