// Stand-in for the MoEngage SDK's activity lifecycle callbacks (called by its shrunk names).
package l1.i.a;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class a implements Application.ActivityLifecycleCallbacks {
    public void onActivityCreated(Activity activity, Bundle state) { }
    public void onActivityStarted(Activity activity) { }
    public void onActivityResumed(Activity activity) { }
    public void onActivityPaused(Activity activity) { }
    public void onActivityStopped(Activity activity) { }
    public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
    public void onActivityDestroyed(Activity activity) { }
}
