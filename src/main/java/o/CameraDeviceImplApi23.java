/*
 * Creates capture sessions by unwrapping the SessionConfigCompat into a platform
 * SessionConfiguration and handing it to the device in one call. Access errors are rethrown as
 * CameraAccessExceptionCompat.
 */
package o;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.SessionConfiguration;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.core.util.Preconditions;

public final class CameraDeviceImplApi23
extends CameraDeviceImplApi21 {
    public CameraDeviceImplApi23(CameraDevice cameraDevice) {
        // No handler holder is given, since this class's session creation never reads it.
        super(Preconditions.checkNotNull(cameraDevice), null);
    }

    @Override
    public final void createCaptureSession(SessionConfigCompat sessionConfigCompat) throws CameraAccessExceptionCompat {
        SessionConfiguration sessionConfiguration = (SessionConfiguration)sessionConfigCompat.impl.unwrap();
        // A config whose unwrap yields null fails here.
        Preconditions.checkNotNull(sessionConfiguration);
        try {
            this.device.createCaptureSession(sessionConfiguration);
            return;
        }
        catch (CameraAccessException cameraAccessException) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(cameraAccessException);
        }
    }
}
