/*
 * Tracks the fold features of activity windows and fans them out to registered callbacks. Each
 * activity gets one ActivityLayoutListener registered with the window layout component. That
 * listener turns each WindowLayoutInfo into a WindowLayoutState of fold features, caches it and
 * passes it to every callback it holds. The tracker's two maps, activity to listener and callback
 * to activity, are guarded by its own lock, while each listener guards its callback set and cached
 * state with its own lock. Registration creates the listener on first use, and removing an
 * activity's last callback detaches its listener from the component.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.core.util.Consumer;
import androidx.window.extensions.layout.DisplayFeature;
import androidx.window.extensions.layout.FoldingFeature;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

public final class WindowLayoutTracker implements LayoutChangeBackend {
    public final WindowLayoutComponent component;
    /**
     * Maps each activity to its single listener. An entry exists only while that activity has at
     * least one callback.
     */
    public final LinkedHashMap activityListeners;
    /**
     * Maps each callback to the activity it was registered for, which unregister uses to find the
     * listener. A later registration of the same callback replaces this entry.
     */
    public final LinkedHashMap listenerActivities;
    /**
     * Guards both maps. When both locks are needed, this lock is taken before a listener's lock.
     */
    public final ReentrantLock lock;

    @SuppressLint({"NewApi"})
    public static final class ActivityLayoutListener implements java.util.function.Consumer<WindowLayoutInfo> {
        public final Activity activity;
        // Most recent state; it stays null until the component first delivers a layout.
        private WindowLayoutState lastInfo;
        public final ReentrantLock lock;
        public final LinkedHashSet listeners;

        @Override
        public final void accept(WindowLayoutInfo windowLayoutInfo) {
            WindowLayoutInfo value = windowLayoutInfo;
            Intrinsics.checkNotNullParameter(value, "value");
            ReentrantLock listenerLock = this.lock;
            listenerLock.lock();
            try {
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(value, "info");
                Iterable<DisplayFeature> displayFeatures = value.getDisplayFeatures();
                Intrinsics.checkNotNullExpressionValue(displayFeatures, "info.displayFeatures");
                ArrayList features = new ArrayList();
                // Only folding features that translate to a non-null fold feature are kept. Other
                // display features are dropped, so the list can be empty.
                for (DisplayFeature feature : displayFeatures) {
                    FoldFeature foldFeature = null;
                    if (feature instanceof FoldingFeature) {
                        Intrinsics.checkNotNullExpressionValue(feature, "feature");
                        foldFeature = FoldFeatureAdapter.translate(activity, (FoldingFeature) feature);
                    }
                    if (foldFeature != null) {
                        features.add(foldFeature);
                    }
                }
                this.lastInfo = new WindowLayoutState(features);
                // Callbacks run in registration order while the listener lock is held.
                Iterator it = this.listeners.iterator();
                while (it.hasNext()) {
                    ((Consumer) it.next()).accept(this.lastInfo);
                }
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            } finally {
                listenerLock.unlock();
            }
        }

        public ActivityLayoutListener(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            this.activity = activity;
            this.lock = new ReentrantLock();
            this.listeners = new LinkedHashSet();
        }

        public final void addListener(LayoutInfoCallback listener) {
            ReentrantLock listenerLock = this.lock;
            listenerLock.lock();
            try {
                // A new callback is first given the cached state, so it does not wait for the next
                // layout change. Adding a callback already in the set gives it the state again but
                // keeps only one entry.
                WindowLayoutState info = this.lastInfo;
                if (info != null) {
                    listener.accept(info);
                }
                this.listeners.add(listener);
            } finally {
                listenerLock.unlock();
            }
        }
    }

    public WindowLayoutTracker(WindowLayoutComponent windowLayoutComponent) {
        this.component = windowLayoutComponent;
        this.lock = new ReentrantLock();
        this.activityListeners = new LinkedHashMap();
        this.listenerActivities = new LinkedHashMap();
    }

    @Override
    public final void registerLayoutChangeCallback(Activity activity, androidx.profileinstaller.b executor, LayoutInfoCallback callback) {
        try {
            Intrinsics.checkNotNullParameter(activity, "activity");
            ReentrantLock trackerLock = this.lock;
            trackerLock.lock();
            try {
                // An activity that is already tracked reuses its listener, so the component sees
                // one listener per activity however many callbacks there are.
                ActivityLayoutListener activityLayoutListener = (ActivityLayoutListener) this.activityListeners.get(activity);
                if (activityLayoutListener != null) {
                    activityLayoutListener.addListener(callback);
                    this.listenerActivities.put(callback, activity);
                    kotlin.Unit added = kotlin.Unit.INSTANCE;
                } else {
                    activityLayoutListener = null;
                }
                if (activityLayoutListener == null) {
                    ActivityLayoutListener newListener = new ActivityLayoutListener(activity);
                    this.activityListeners.put(activity, newListener);
                    this.listenerActivities.put(callback, activity);
                    // The callback is in the set before the listener is handed to the component,
                    // so any layout delivered after registration reaches it.
                    newListener.addListener(callback);
                    this.component.addWindowLayoutInfoListener(activity, newListener);
                }
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            } finally {
                trackerLock.unlock();
            }
        } catch (Throwable th) {
            // Any throwable, checked ones included, is rethrown unchanged. The inner finally has
            // already released the tracker lock by this point.
            throw rethrow(th);
        }
    }

    @Override
    public final void unregisterLayoutChangeCallback(Consumer<WindowLayoutState> consumer) {
        Intrinsics.checkNotNullParameter(consumer, "callback");
        ReentrantLock trackerLock = this.lock;
        trackerLock.lock();
        try {
            Activity activity = (Activity) this.listenerActivities.get(consumer);
            // Callbacks that were never registered are ignored.
            if (activity == null) {
                return;
            }
            ActivityLayoutListener activityLayoutListener = (ActivityLayoutListener) this.activityListeners.get(activity);
            if (activityLayoutListener == null) {
                return;
            }
            Intrinsics.checkNotNullParameter(consumer, "listener");
            ReentrantLock listenerLock = activityLayoutListener.lock;
            listenerLock.lock();
            try {
                activityLayoutListener.listeners.remove(consumer);
            } finally {
                listenerLock.unlock();
            }
            this.listenerActivities.remove(consumer);
            // Once the activity has no callbacks left, its listener is detached from the component
            // and forgotten. A later registration for that activity then starts a fresh listener
            // with no cached state.
            if (activityLayoutListener.listeners.isEmpty()) {
                this.component.removeWindowLayoutInfoListener(activityLayoutListener);
                this.activityListeners.remove(activity);
            }
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
        } finally {
            trackerLock.unlock();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
