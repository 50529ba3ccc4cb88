/*
 * Holds the arguments of one onCaptureStarted event and forwards them in the same order to the
 * callback inside a CaptureSessionHelper.CallbackWrapper when run. Delivery therefore happens on
 * whatever thread executes it.
 */
package app;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

public final class CaptureStartedRunnable implements Runnable {
    public final CameraCaptureSession session;
    public final CaptureSessionHelper.CallbackWrapper wrapper;
    /**
     * Timestamp as given to onCaptureStarted, passed through unchanged.
     */
    public final long timestamp;
    public final CaptureRequest request;
    public final long frameNumber;

    public CaptureStartedRunnable(CaptureSessionHelper.CallbackWrapper wrapper, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, long timestamp, long frameNumber) {
        this.wrapper = wrapper;
        this.session = cameraCaptureSession;
        this.request = captureRequest;
        this.timestamp = timestamp;
        this.frameNumber = frameNumber;
    }

    @Override
    public final void run() {
        this.wrapper.callback.onCaptureStarted(this.session, this.request, this.timestamp, this.frameNumber);
    }
}
