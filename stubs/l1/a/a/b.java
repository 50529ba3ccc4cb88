// Stand-in for the Amplitude analytics SDK's foreground tracking (called by its shrunk names).
package l1.a.a;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class b implements Application.ActivityLifecycleCallbacks {
    public b(a client) {
    }

    public void onActivityCreated(Activity activity, Bundle state) { }
    public void onActivityStarted(Activity activity) { }
    /**
     * Empty here; Amplitude's callbacks tell the client it entered the foreground.
     */
    public void onActivityResumed(Activity activity) { }
    public void onActivityPaused(Activity activity) { }
    public void onActivityStopped(Activity activity) { }
    public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
    public void onActivityDestroyed(Activity activity) { }
}
