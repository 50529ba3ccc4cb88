/*
 * Fans each camera capture callback out to a list of other capture callbacks, so one registered
 * callback can serve many listeners. The constructor copies the given callbacks, leaving out any
 * ExcludedCaptureCallback, and every override then calls the same method with the same arguments
 * on each kept callback, in list order.
 */
package o;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeCaptureCallback extends CameraCaptureSession.CaptureCallback {
    /**
     * Filled only by the constructor; the order matches the input list, and a listener that throws
     * ends the loop, so the listeners after it miss that event.
     */
    public final ArrayList callbacks = new ArrayList();

    public CompositeCaptureCallback(List<CameraCaptureSession.CaptureCallback> list) {
        for (CameraCaptureSession.CaptureCallback next : list) {
            // Excluded callbacks are dropped here, so they receive no events through this
            // composite.
            if (!(next instanceof ExcludedCaptureCallback)) {
                this.callbacks.add(next);
            }
        }
    }

    /**
     * Tells every listener that the buffer for this surface was not filled for the given frame
     * number.
     */
    @Override
    public final void onCaptureBufferLost(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, Surface surface, long frameNumber) {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((CameraCaptureSession.CaptureCallback) it.next()).onCaptureBufferLost(cameraCaptureSession, captureRequest, surface, frameNumber);
        }
    }

    @Override
    public final void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((CameraCaptureSession.CaptureCallback) it.next()).onCaptureCompleted(cameraCaptureSession, captureRequest, totalCaptureResult);
        }
    }

    @Override
    public final void onCaptureFailed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureFailure captureFailure) {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((CameraCaptureSession.CaptureCallback) it.next()).onCaptureFailed(cameraCaptureSession, captureRequest, captureFailure);
        }
    }

    /**
     * Partial results can arrive several times for one request before completion; each is passed
     * on as is.
     */
    @Override
    public final void onCaptureProgressed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureResult captureResult) {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((CameraCaptureSession.CaptureCallback) it.next()).onCaptureProgressed(cameraCaptureSession, captureRequest, captureResult);
        }
    }

    /**
     * The int is the sequence ID, forwarded unchanged like every other argument.
     */
    @Override
    public final void onCaptureSequenceAborted(CameraCaptureSession cameraCaptureSession, int i) {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((CameraCaptureSession.CaptureCallback) it.next()).onCaptureSequenceAborted(cameraCaptureSession, i);
        }
    }

    @Override
    public final void onCaptureSequenceCompleted(CameraCaptureSession cameraCaptureSession, int i, long frameNumber) {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((CameraCaptureSession.CaptureCallback) it.next()).onCaptureSequenceCompleted(cameraCaptureSession, i, frameNumber);
        }
    }

    /**
     * Timestamp and frame number reach every listener unchanged, so all of them see the same
     * values for this capture.
     */
    @Override
    public final void onCaptureStarted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, long timestamp, long frameNumber) {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((CameraCaptureSession.CaptureCallback) it.next()).onCaptureStarted(cameraCaptureSession, captureRequest, timestamp, frameNumber);
        }
    }
}
