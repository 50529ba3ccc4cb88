/*
 * Keeps an activity and a KeyboardVisibilityListener through weak references, so this holder alone
 * keeps neither reachable; each get() may return null once they have been collected.
 */
package o;

import android.app.Activity;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class WeakActivityListener implements ScrollConfig {
    public final WeakReference<Activity> activity;
    public final WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listener;

    public WeakActivityListener(Activity activity, KeyboardVisibilityListener listener) {
        this.activity = new WeakReference<>(activity);
        this.listener = new WeakReference<>(listener);
    }
}
