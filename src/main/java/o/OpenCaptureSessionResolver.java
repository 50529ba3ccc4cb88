/*
 * Resolver handed to CallbackToFutureAdapter to open a capture session. When a completer is
 * attached, it swaps the session's held surfaces for the new list under the session lock. It then
 * stores the completer for later completion, asks the device wrapper to create the session from
 * the config, and returns a tag that names the future.
 */
package o;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

import java.util.List;

public final class OpenCaptureSessionResolver implements CallbackToFutureAdapter.Resolver {
    public final CaptureSession session;
    public final List surfaces;
    public final CameraDeviceWrapper configurator;
    public final SessionConfigCompat config;

    public OpenCaptureSessionResolver(CaptureSession captureSession, List list, CameraDeviceWrapper deviceWrapper, SessionConfigCompat sessionConfig) {
        this.session = captureSession;
        this.surfaces = list;
        this.configurator = deviceWrapper;
        this.config = sessionConfig;
    }

    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer)
            throws androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat,
            DeferrableSurface.SurfaceClosedException {
        CaptureSession captureSession = this.session;
        List list = this.surfaces;
        CameraDeviceWrapper deviceWrapper = this.configurator;
        SessionConfigCompat sessionConfig = this.config;
        synchronized(captureSession.lock) {
            // Java locks are reentrant, so taking the same lock again inside the outer block does
            // not block.
            synchronized(captureSession.lock) {
                // Surfaces already held are released before the new list is acquired and stored,
                // so each list is held only while it is the session's current one.
                captureSession.releaseHeldSurfaces();
                SurfaceUseCounter.acquireAll(list);
                captureSession.heldSurfaces = list;
            }

            // Throws IllegalStateException if a completer is already stored, so a session can be
            // opened through this path only once.
            Preconditions.checkState(captureSession.openCompleter == null, "The openCaptureSessionCompleter can only set once!");
            captureSession.openCompleter = completer;
            deviceWrapper.impl.createCaptureSession(sessionConfig);
            // The returned string serves as the future's debug label and carries the session's
            // string form.
            String tag = "openCaptureSession[session=" + String.valueOf(captureSession) + "]";
            return tag;
        }
    }
}
