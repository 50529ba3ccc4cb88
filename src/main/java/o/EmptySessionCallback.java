/*
 * Capture session state callback whose event handlers all do nothing. It serves where a callback
 * object is needed but no reaction to session events is wanted.
 */
package o;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public final class EmptySessionCallback extends CameraCaptureSession.StateCallback {
    public EmptySessionCallback() {
    }

    @Override
    public final void onActive(CameraCaptureSession cameraCaptureSession) {
    }

    @Override
    public final void onCaptureQueueEmpty(CameraCaptureSession cameraCaptureSession) {
    }

    @Override
    public final void onClosed(CameraCaptureSession cameraCaptureSession) {
    }

    /**
     * Configuration failure triggers no action, like every other event here, so a caller gets no
     * signal from this callback.
     */
    @Override
    public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
    }

    @Override
    public final void onConfigured(CameraCaptureSession cameraCaptureSession) {
    }

    @Override
    public final void onReady(CameraCaptureSession cameraCaptureSession) {
    }

    @Override
    public final void onSurfacePrepared(CameraCaptureSession cameraCaptureSession, Surface surface) {
    }
}
