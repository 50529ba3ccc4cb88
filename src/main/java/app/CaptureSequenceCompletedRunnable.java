/*
 * Captures the arguments of one onCaptureSequenceCompleted event and replays them to the wrapper's
 * callback when run, so the event can be posted to an executor.
 */
package app;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureSequenceCompletedRunnable implements Runnable {
    public final CameraCaptureSession session;
    public final CaptureSessionHelper.CallbackWrapper wrapper;
    public final int sequenceId;
    /**
     * Last frame number of the completed sequence, passed through unchanged.
     */
    public final long frameNumber;

    public CaptureSequenceCompletedRunnable(CaptureSessionHelper.CallbackWrapper wrapper, CameraCaptureSession cameraCaptureSession, int sequenceId, long frameNumber) {
        this.wrapper = wrapper;
        this.session = cameraCaptureSession;
        this.sequenceId = sequenceId;
        this.frameNumber = frameNumber;
    }

    @Override
    public final void run() {
        this.wrapper.callback.onCaptureSequenceCompleted(this.session, this.sequenceId, this.frameNumber);
    }
}
