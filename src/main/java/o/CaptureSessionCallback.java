/*
 * Logs a failure to open a processing capture session and then passes it on to the session;
 * success does nothing.
 */
package o;

import android.util.Log;

import androidx.camera.camera2.internal.ProcessingCaptureSession;

public final class CaptureSessionCallback implements ResultCallback {
    public final ProcessingCaptureSession session;

    public CaptureSessionCallback(ProcessingCaptureSession processingCaptureSession) {
        this.session = processingCaptureSession;
    }

    @Override
    public final void onFailure(Throwable error) {
        String tag = CameraLogger.getTag("ProcessingCaptureSession");
        // Level 6 is Android's error level. The message is logged when the logger's minimum level
        // allows it or when the tag is loggable at that level.
        if (CameraLogger.minLogLevel <= 6 || Log.isLoggable(tag, 6)) {
            Log.e(tag, "open session failed ", error);
        }
        this.session.read();
    }

    @Override
    public final void onSuccess(Object result) {
    }
}
