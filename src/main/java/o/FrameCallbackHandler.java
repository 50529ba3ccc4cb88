/*
 * Runs registered FrameListener callbacks once per display frame through the Choreographer. A
 * handler owns a list of callbacks, a map of per-listener times and a Dispatcher. The frame
 * callback of a ChoreographerProvider finds the handler through that dispatcher and calls each due
 * listener. It then drops null slots when flagged and reposts itself while the list is not empty.
 * CURRENT can hold one handler per thread.
 */
package o;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameCallbackHandler {
    public static final ThreadLocal<FrameCallbackHandler> CURRENT = new ThreadLocal<>();
    /**
     * Slots may be null; a null slot is skipped during dispatch and removed only when
     * needsCompaction is set.
     */
    public final ArrayList<FrameListener> callbacks = new ArrayList<>();
    public final Dispatcher binder = new Dispatcher();
    public ChoreographerProvider frameRunner;
    public boolean needsCompaction = false;
    /**
     * Maps a listener to an uptime in milliseconds; the listener is skipped until the current
     * uptime passes that value, and then its entry is removed.
     */
    public final CompactMap<FrameListener, Long> pending = new CompactMap<>();

    public interface FrameListener {
        boolean onFrame(long frameTime);
    }

    public abstract static class FrameProvider {
        public final Dispatcher binder;

        public FrameProvider(Dispatcher abinder) {
            binder = abinder;
        }
    }

    public final class Dispatcher {
        // Lets the frame callback reach the handler that owns this dispatcher.
        FrameCallbackHandler owner() {
            return FrameCallbackHandler.this;
        }
    }

    public static final class ChoreographerProvider extends FrameProvider {
        public final Choreographer.FrameCallback frameCallback;
        /**
         * Choreographer.getInstance is per thread and needs a Looper, so a provider must be built
         * on such a thread.
         */
        public final Choreographer choreographer = Choreographer.getInstance();

        public ChoreographerProvider(Dispatcher abinder) {
            super(abinder);
            frameCallback = new Choreographer.FrameCallback() {
                @Override
                public final void doFrame(long frameTimeNanos) {
                    Dispatcher dispatcher = binder;
                    // Listeners receive this uptime in milliseconds, not frameTimeNanos.
                    long uptimeMillis = SystemClock.uptimeMillis();
                    final FrameCallbackHandler instance = dispatcher.owner();
                    long currentTime = SystemClock.uptimeMillis();
                    // The size is read again on each pass, so a listener appended during dispatch
                    // also runs in this frame.
                    for (int i = 0; i < instance.callbacks.size(); i++) {
                        FrameListener callback = instance.callbacks.get(i);
                        if (callback != null) {
                            Long startTime = instance.pending.getOrDefault(callback, null);
                            boolean due = true;
                            if (startTime != null) {
                                // The test is strictly less than: a listener stored with 1000 is
                                // skipped at uptime 1000, then removed from pending and run at
                                // 1016.
                                if (startTime.longValue() < currentTime) {
                                    instance.pending.remove(callback);
                                } else {
                                    due = false;
                                }
                            }
                            if (due) {
                                callback.onFrame(uptimeMillis);
                            }
                        }
                    }
                    if (instance.needsCompaction) {
                        // Walks backward so each removal does not shift entries that are still to
                        // be checked.
                        for (int size = instance.callbacks.size() - 1; size >= 0; size--) {
                            if (instance.callbacks.get(size) == null) {
                                instance.callbacks.remove(size);
                            }
                        }
                        instance.needsCompaction = false;
                    }
                    if (instance.callbacks.size() > 0) {
                        // Creates the runner on the first frame that needs it; later frames reuse
                        // it and repost the same frameCallback.
                        if (instance.frameRunner == null) {
                            Dispatcher handlerBinder = instance.binder;
                            instance.frameRunner = new ChoreographerProvider(handlerBinder);
                        }
                        ChoreographerProvider runner = instance.frameRunner;
                        Choreographer.FrameCallback nextCallback = runner.frameCallback;
                        // A Choreographer callback fires once, so reposting keeps the loop going;
                        // once the list is empty nothing is posted and dispatch stops.
                        runner.choreographer.postFrameCallback(nextCallback);
                    }
                }
            };
        }
    }
}
