/*
 * Capture event callback whose three hooks do nothing by default, so subclasses override only the
 * events they need.
 */
package o;

import androidx.camera.core.impl.CameraCaptureFailure;

public abstract class CaptureCallback {
    public void onCaptureCancelled() {
    }

    public void onCaptureFailed(CameraCaptureFailure cameraCaptureFailure) {
    }

    public void onCaptureCompleted(CameraCaptureResultInfo result) {
    }
}
