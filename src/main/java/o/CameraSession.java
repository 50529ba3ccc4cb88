/*
 * Defines a camera capture session: single captures, configuring with a list and a callback,
 * stopping repeats, aborting, closing and releasing. It also gives access to the device, the
 * output and a future. The nested Callbacks class receives per-capture events and session
 * lifecycle events.
 */
package o;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import java.util.ArrayList;

public interface CameraSession {
    void abortCaptures();

    int capture(CaptureRequest captureRequest, SingleCaptureCallback captureCallback) throws CameraAccessException;

    int configure(ArrayList arrayList, ListCaptureCallback captureCallback) throws CameraAccessException;

    void close() throws CameraAccessException;

    CameraDevice getDevice();

    SessionOutput getOutput();

    void stopRepeating();

    ActivityViewModelLazyKt$viewModels$2 getFuture();

    SessionHandle releaseSession();

    /**
     * Every method is an empty default, so a subclass overrides only the events it needs.
     */
    public static abstract class Callbacks {
        public void onCaptureCompleted(SessionOutput output) {
        }

        public void onCaptureFailed(SessionOutput output) {
        }

        public void onCaptureQueued(SessionOutput output) {
        }

        public void onCaptureStarted(SessionOutput output) {
        }

        public void onSessionClosed(CameraSession cameraSession) {
        }

        public void onSessionConfigured(CameraSession cameraSession) {
        }

        public void onSessionOpened(CameraSession cameraSession) {
        }

        public void onSurfacePrepared(SessionOutput output, Surface surface) {
        }
    }
}
