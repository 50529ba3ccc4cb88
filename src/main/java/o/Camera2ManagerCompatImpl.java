/*
 * Wraps the platform camera manager so that a specific API 28 failure during characteristic lookup
 * or camera opening surfaces as a checked CameraAccessExceptionCompat instead of an unchecked
 * RuntimeException. Characteristics come from the base class, while opening and availability
 * callbacks go straight to its cameraManager field. Both getCameraCharacteristics and openCamera
 * pass raw RuntimeExceptions through isShutterSoundBug to decide whether to wrap them with code
 * 10001.
 */
package o;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.impl.utils.executor.SequentialExecutor;

public class Camera2ManagerCompatImpl extends CameraManagerBase {
    public Camera2ManagerCompatImpl(@NonNull Context context) {
        super(context, null);
    }

    // Detects the plain RuntimeException raised from _enableShutterSound on API 28.
    private static boolean isShutterSoundBug(@NonNull RuntimeException runtimeException) {
        StackTraceElement[] stackTrace;
        boolean z = false;
        // Matches only when the device runs API 28, the exception's class is exactly
        // RuntimeException (subclasses do not count), and the top stack frame's method is
        // _enableShutterSound; a null or empty stack trace gives false.
        if (Build.VERSION.SDK_INT == 28) {
            z = (runtimeException.getClass().equals(RuntimeException.class) && (stackTrace = runtimeException.getStackTrace()) != null && stackTrace.length > 0) ? "_enableShutterSound".equals(stackTrace[0].getMethodName()) : false;
        }
        return z;
    }

    @Override
    @NonNull
    public CameraCharacteristics getCameraCharacteristics(@NonNull String str) throws CameraAccessExceptionCompat {
        try {
            return super.getCameraCharacteristics(str);
        } catch (RuntimeException e) {
            if (isShutterSoundBug(e)) {
                throw new CameraAccessExceptionCompat(10001, e);
            }
            // Any other runtime exception is rethrown unchanged.
            throw e;
        }
    }

    @Override
    public final void unregisterAvailabilityCallback(@NonNull Camera2CameraImpl.CameraAvailability availability) {
        this.cameraManager.unregisterAvailabilityCallback(availability);
    }

    @Override
    public final void registerAvailabilityCallback(@NonNull SequentialExecutor sequentialExecutor, @NonNull Camera2CameraImpl.CameraAvailability availability) {
        this.cameraManager.registerAvailabilityCallback(sequentialExecutor, availability);
    }

    @Override
    public void openCamera(@NonNull String str, @NonNull SequentialExecutor sequentialExecutor, @NonNull CameraDevice.StateCallback stateCallback) throws CameraAccessExceptionCompat {
        try {
            this.cameraManager.openCamera(str, sequentialExecutor, stateCallback);
        } catch (CameraAccessException e) {
            // Platform access errors are converted to the compat type, so callers only handle the
            // declared checked exception.
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        } catch (IllegalArgumentException | SecurityException e) {
            throw e;
        } catch (RuntimeException e2) {
            if (isShutterSoundBug(e2)) {
                throw new CameraAccessExceptionCompat(10001, e2);
            }
            throw e2;
        }
    }
}
