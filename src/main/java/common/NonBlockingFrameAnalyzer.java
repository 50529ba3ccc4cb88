/*
 * Feeds the base analysis from the latest frame the reader offers, analyzing one frame at a time.
 * The lock guards the frame under analysis and the single cached frame. Under that lock, onFrame
 * decides whether to start analysis, drop the incoming frame or replace the cache, and clearCache
 * closes and clears the cached frame.
 */
package common;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

// While a frame is being analyzed, only the newest incoming frame is kept; older ones are closed.
public final class NonBlockingFrameAnalyzer extends FrameAnalyzerBase {
    public final Object lock = new Object();
    public TrackedFrame processingFrame;
    public FrameProxy cachedFrame;
    public final Executor executor;

    public NonBlockingFrameAnalyzer(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final FrameProxy acquireFrame(FrameReader reader) {
        return reader.acquireLatest();
    }

    @Override
    public final void onFrame(FrameProxy frame) {
        synchronized (this.lock) {
            // When the analyzer is not active, an incoming frame is closed straight away.
            if (!active) {
                frame.close();
            } else if (this.processingFrame == null) {
                // The wrapper keeps only a weak reference to this analyzer and registers a close
                // listener on itself.
                TrackedFrame trackedFrame = new TrackedFrame(frame, this);
                this.processingFrame = trackedFrame;
                // A failed analysis closes the tracked frame through the callback; the success
                // path closes nothing here.
                FutureUtils.addCallback(analyzeFrame(trackedFrame), new TrackedFrameCloseCallback(trackedFrame), ImageLoader.defaultExecutor());
            } else if (frame.getInfo().getTimestamp() <= this.processingFrame.getInfo().getTimestamp()) {
                frame.close();
            } else {
                if (this.cachedFrame != null) {
                    this.cachedFrame.close();
                }
                this.cachedFrame = frame;
            }
        }
    }

    @Override
    public final void clearCache() {
        synchronized (this.lock) {
            if (this.cachedFrame != null) {
                this.cachedFrame.close();
                this.cachedFrame = null;
            }
        }
    }

    public static final class TrackedFrame extends ForwardingFrame {
        public final WeakReference<NonBlockingFrameAnalyzer> analyzerRef;

        public TrackedFrame(FrameProxy frame, NonBlockingFrameAnalyzer analyzer) {
            super(frame);
            this.analyzerRef = new WeakReference<>(analyzer);
            FrameClosedListener closedListener = new FrameClosedListener(this);
            synchronized (this) {
                this.closeListeners.add(closedListener);
            }
        }
    }
}
