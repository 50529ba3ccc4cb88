/*
 * Holds a required CameraDevice and an optional handler holder for session creators. The holder is
 * stored as Object, so subclasses cast it back to HandlerHolder before reading its handler.
 */
package o;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import androidx.core.util.Preconditions;

public class CameraDeviceWrapper
implements CameraDeviceHelper.SessionCreator {
    public final CameraDevice device;
    public final Object handlerHolder;

    public CameraDeviceWrapper(CameraDevice cameraDevice, HandlerHolder handlerHolder) {
        this.device = Preconditions.checkNotNull(cameraDevice);
        this.handlerHolder = handlerHolder;
    }

    public static final class HandlerHolder {
        public final Handler handler;

        public HandlerHolder(Handler handler) {
            this.handler = handler;
        }
    }
}
