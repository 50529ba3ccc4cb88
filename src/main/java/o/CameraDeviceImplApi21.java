/*
 * Creates a camera capture session from a SessionConfigCompat using the platform's older per-call
 * methods. It first checks the device, config, state callback, outputs and executor. It then warns
 * that any physical camera id is ignored and wraps the state callback so it runs on the config's
 * executor. Finally it picks one platform call: reprocessable when an input configuration exists,
 * constrained high-speed for session type 1, or otherwise a regular session built from output
 * configurations. Platform access errors are rethrown as CameraAccessExceptionCompat.
 */
package o;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.InputConfiguration;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.core.util.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class CameraDeviceImplApi21
extends CameraDeviceWrapperBase {
    public CameraDeviceImplApi21(CameraDevice cameraDevice, CameraDeviceWrapper.HandlerHolder handlerHolder) {
        super(cameraDevice, handlerHolder);
    }

    @Override
    public void createCaptureSession(SessionConfigCompat sessionConfigCompat) throws CameraAccessExceptionCompat {
        CameraDevice cameraDevice = this.device;
        Preconditions.checkNotNull(cameraDevice);
        Preconditions.checkNotNull(sessionConfigCompat);
        // The state callback is checked first, so a missing one fails before the output and
        // executor checks run.
        Preconditions.checkNotNull(sessionConfigCompat.impl.getStateCallback());
        SessionConfigCompat.Impl impl = sessionConfigCompat.impl;
        List<OutputConfigCompat> outputs = impl.getOutputConfigurations();
        if (outputs == null) {
            throw new IllegalArgumentException("Invalid output configurations");
        }
        if (impl.getExecutor() == null) {
            throw new IllegalArgumentException("Invalid executor");
        }
        String cameraId = cameraDevice.getId();
        // Each output naming a non-empty physical camera id yields one warning, and session
        // creation goes on.
        for (OutputConfigCompat output : outputs) {
            String physicalCameraId = output.impl.getPhysicalCameraId();
            if (physicalCameraId != null && !physicalCameraId.isEmpty()) {
                String message = StringUtils.concat("Camera ", cameraId, ": Camera doesn't support physicalCameraId ", physicalCameraId, ". Ignoring.");
                String tag = LogHelper.truncateTag("CameraDeviceCompat");
                // 5 is Log.WARN
                if (LogHelper.minLogLevel <= 5 || Log.isLoggable(tag, 5)) {
                    Log.w(tag, message);
                }
            }
        }
        Executor executor = impl.getExecutor();
        CameraCaptureSession.StateCallback stateCallback = impl.getStateCallback();
        CaptureSessionCallbacks.ExecutorStateCallback callback = new CaptureSessionCallbacks.ExecutorStateCallback(executor, stateCallback);
        List<OutputConfigCompat> list = impl.getOutputConfigurations();
        // The handler holder must be set at this point or Preconditions throws; its handler is
        // passed to the platform for session callbacks.
        Handler handler = Preconditions.checkNotNull((CameraDeviceWrapper.HandlerHolder) this.handlerHolder).handler;
        InputConfigCompat inputConfig = impl.getInputConfiguration();
        try {
            // An input configuration takes precedence over the session type.
            if (inputConfig != null) {
                InputConfiguration inputConfiguration = inputConfig.impl.unwrap();
                Preconditions.checkNotNull(inputConfiguration);
                cameraDevice.createReprocessableCaptureSessionByConfigurations(inputConfiguration, SessionConfigCompat.toPlatformOutputs(list), callback, handler);
                return;
            }
            // Session type 1 is a constrained high-speed session
            if (impl.getSessionType() == 1) {
                // This platform call takes plain surfaces, so only each output's surface is passed
                // on.
                ArrayList<Surface> surfaces = new ArrayList<>(list.size());
                for (OutputConfigCompat output : list) {
                    surfaces.add(output.impl.getSurface());
                }
                cameraDevice.createConstrainedHighSpeedCaptureSession(surfaces, callback, handler);
                return;
            }
            cameraDevice.createCaptureSessionByOutputConfigurations(SessionConfigCompat.toPlatformOutputs(list), callback, handler);
        }
        catch (CameraAccessException cameraAccessException) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(cameraAccessException);
        }
    }
}
