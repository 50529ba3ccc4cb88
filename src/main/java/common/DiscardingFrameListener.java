/*
 * Handles frames that arrive when none is wanted: it takes the latest frame, logs it at debug
 * level and closes it, and logs an error instead if acquiring fails.
 */
package common;

import android.util.Log;

public final class DiscardingFrameListener implements FrameReader.OnFrameAvailableListener {
    @Override
    public final void onFrameAvailable(FrameReader reader) {
        try {
            FrameProxy frame = reader.acquireLatest();
            try {
                StringBuilder sb = new StringBuilder("Discarding ImageProxy which was inadvertently acquired: ");
                sb.append(frame);
                Log.d("ImageCapture", sb.toString());
            } catch (Throwable t) {
                if (frame != null) {
                    try {
                        frame.close();
                    } catch (Throwable suppressed) {
                        t.addSuppressed(suppressed);
                    }
                }
                throw t;
            }
            if (frame != null) {
                frame.close();
            }
        } catch (IllegalStateException e) {
            Log.e("ImageCapture", "Failed to acquire latest image.", e);
        }
    }
}
