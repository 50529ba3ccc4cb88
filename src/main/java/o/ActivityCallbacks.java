/*
 * Cleans up a keyboard-visibility layout listener when one particular activity is destroyed,
 * ignoring every other lifecycle event. Because it is registered on the Application, it hears
 * about all activities and acts only for the one passed to its constructor. On that event it
 * unregisters itself and casts itself to ListenerOwner, so any concrete subclass must also be a
 * ListenerOwner. Through that owner it reaches the listener's weak references, detaches the layout
 * listener from the content view's first child, and clears both references.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.Reference;

public abstract class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    private Activity activity;

    public ActivityCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Identity comparison: destroy events for any other activity fall through with no effect.
        if (activity == this.activity) {
            // Unregistering first means this callback cannot fire again for later activities.
            this.activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            ActivityKeyboardVisibilityListener activityKeyboardVisibilityListener = (ActivityKeyboardVisibilityListener) ((ListenerOwner) this).listener;
            Reference reference = activityKeyboardVisibilityListener.activityRef;
            // The parameter is reused for the activity read from the weak reference, which may be
            // null if it has been collected.
            activity = (Activity) reference.get();
            Reference reference2 = activityKeyboardVisibilityListener.layoutRef;
            ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = (ViewTreeObserver.OnGlobalLayoutListener) reference2.get();
            // The layout listener can only be removed when both the activity and the listener are
            // still reachable; otherwise removal is skipped.
            if (!(activity == null || onGlobalLayoutListener == null)) {
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
            }
            // Both references are cleared even when removal was skipped, so later reads through
            // them return null.
            reference.clear();
            reference2.clear();
        }
    }
}
