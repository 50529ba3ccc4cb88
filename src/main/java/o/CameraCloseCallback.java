/*
 * When a released session succeeds, this removes that session from the camera's tracked
 * collection. If the camera is closing, releasing or reopening and nothing else is pending, it
 * then closes the CameraDevice. Failures are ignored.
 */
package o;

import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.Camera2CameraImpl;

public final class CameraCloseCallback implements ResultCallback {
    public final Camera2CameraImpl camera;
    public final ReleasableSession callback;

    public CameraCloseCallback(Camera2CameraImpl camera2CameraImpl, ReleasableSession session) {
        this.camera = camera2CameraImpl;
        this.callback = session;
    }

    @Override
    public final void onSuccess(Object obj) {
        Void voidR = (Void) obj;
        // Removal happens first, so the emptiness check below already leaves this session out.
        this.camera.ActivityViewModelLazyKt$viewModels$factoryPromise$1.remove(this.callback);
        switch (this.camera.invoke) {
            case CLOSING:
            case RELEASING:
                break;
            // A reopening camera goes on to the close check only when this counter is nonzero.
            // Zero returns at once, as does every state not listed.
            case REOPENING:
                if (this.camera.ActivityViewModelLazyKt$viewModels$3 != 0) {
                    break;
                }
                return;
            default:
                return;
        }
        Camera2CameraImpl camera2CameraImpl = this.camera;
        if (camera2CameraImpl.ActivityViewModelLazyKt$viewModels$factoryPromise$1.isEmpty() && camera2CameraImpl.createFullyDrawnExecutor.isEmpty()) {
            CameraDevice device = this.camera.access$001;
            if (device != null) {
                device.close();
                // Clearing the field keeps a later callback from closing the same device twice.
                this.camera.access$001 = null;
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
