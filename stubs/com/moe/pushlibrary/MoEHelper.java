// Stand-in for the MoEngage SDK's helper singleton (called by its shrunk names).
package com.moe.pushlibrary;

import android.app.Application;
import android.content.Context;

public final class MoEHelper {
    private static MoEHelper instance;

    /** The activity lifecycle callbacks, registered once. */
    public Application.ActivityLifecycleCallbacks e;

    private MoEHelper() {
    }

    public static synchronized MoEHelper a(Context context) {
        if (instance == null) {
            instance = new MoEHelper();
        }
        return instance;
    }
}
