/*
 * Carries the arguments of one onCaptureBufferLost event (session, request, lost surface and frame
 * number) so the event can run later. When run, it forwards them unchanged to the callback held by
 * a CaptureSessionHelper.CallbackWrapper, so delivery can move to whichever thread executes it.
 */
package app;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

public final class CaptureBufferLostRunnable implements Runnable {
    public final CameraCaptureSession session;
    public final CaptureSessionHelper.CallbackWrapper wrapper;
    public final Surface surface;
    public final CaptureRequest request;
    /**
     * Frame number of the capture whose buffer for this surface was lost.
     */
    public final long frameNumber;

    public CaptureBufferLostRunnable(CaptureSessionHelper.CallbackWrapper wrapper, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, Surface surface, long frameNumber) {
        this.wrapper = wrapper;
        this.session = cameraCaptureSession;
        this.request = captureRequest;
        this.surface = surface;
        this.frameNumber = frameNumber;
    }

    @Override
    public final void run() {
        this.wrapper.callback.onCaptureBufferLost(this.session, this.request, this.surface, this.frameNumber);
    }
}
