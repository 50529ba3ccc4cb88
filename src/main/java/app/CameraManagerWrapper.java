/*
 * Adapts the platform CameraManager to the CameraManagerHelper.Backend interface and converts
 * CameraAccessException into its compat form. Each availability listener is wrapped once and
 * cached in the AvailabilityRegistry map. Registering the same listener again reuses its wrapper,
 * and unregistering can find it. Availability and device callbacks are both delivered on the
 * registry's Handler. Unregistering removes the wrapper from the map and marks it disabled under
 * its own lock before the system is asked to drop it.
 */
package app;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.core.impl.utils.executor.SequentialExecutor;
import androidx.core.util.Preconditions;

import java.util.HashMap;

public class CameraManagerWrapper
implements CameraManagerHelper.Backend {
    public final CameraManager cameraManager;
    /**
     * Holds an AvailabilityRegistry, stored as Object and cast back wherever the map or handler is
     * needed.
     */
    public final Object registry;

    public CameraManagerWrapper(Context context, AvailabilityRegistry availabilityRegistry) {
        // "camera" is Context.CAMERA_SERVICE, so this is the system CameraManager.
        this.cameraManager = (CameraManager)context.getSystemService("camera");
        this.registry = availabilityRegistry;
    }

    @Override
    public CameraCharacteristics getCameraCharacteristics(String cameraId) throws androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat {
        try {
            CameraCharacteristics cameraCharacteristics = this.cameraManager.getCameraCharacteristics(cameraId);
            return cameraCharacteristics;
        }
        catch (CameraAccessException cameraAccessException) {
            // Converts the platform exception into the compat type declared by the Backend
            // signature.
            throw androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat.toCameraAccessExceptionCompat(cameraAccessException);
        }
    }

    @Override
    public void registerAvailabilityCallback(SequentialExecutor executor, Camera2CameraImpl.write availability) {
        AvailabilityRegistry availabilityRegistry = (AvailabilityRegistry)this.registry;
        CameraManagerHelper.AvailabilityCallbackWrapper wrapper;
        // Lookup and insert happen under the map's lock, so two threads registering the same
        // listener share one wrapper.
        synchronized (availabilityRegistry.callbackMap) {
            wrapper = (CameraManagerHelper.AvailabilityCallbackWrapper)availabilityRegistry.callbackMap.get(availability);
            if (wrapper == null) {
                wrapper = new CameraManagerHelper.AvailabilityCallbackWrapper(executor, availability);
                availabilityRegistry.callbackMap.put(availability, wrapper);
            }
        }
        // The system is given the wrapper, not the raw listener, and registration happens outside
        // the map lock.
        this.cameraManager.registerAvailabilityCallback(wrapper, availabilityRegistry.handler);
    }

    @Override
    public void openCamera(String cameraId, SequentialExecutor executor, CameraDevice.StateCallback stateCallback) throws androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat {
        // Preconditions.checkNotNull throws NullPointerException if either argument is null,
        // before anything is wrapped or opened.
        Preconditions.checkNotNull(executor);
        Preconditions.checkNotNull(stateCallback);
        CameraDeviceHelper.StateCallbackExecutorWrapper wrapper = new CameraDeviceHelper.StateCallbackExecutorWrapper(executor, stateCallback);
        AvailabilityRegistry availabilityRegistry = (AvailabilityRegistry)this.registry;
        try {
            this.cameraManager.openCamera(cameraId, wrapper, availabilityRegistry.handler);
            return;
        }
        catch (CameraAccessException cameraAccessException) {
            throw androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat.toCameraAccessExceptionCompat(cameraAccessException);
        }
    }

    @Override
    public void unregisterAvailabilityCallback(Camera2CameraImpl.write availability) {
        CameraManagerHelper.AvailabilityCallbackWrapper wrapper;
        // A null listener skips the map and leaves wrapper null, and that null still reaches the
        // unregister call below.
        if (availability != null) {
            AvailabilityRegistry availabilityRegistry = (AvailabilityRegistry)this.registry;
            synchronized (availabilityRegistry.callbackMap) {
                wrapper = (CameraManagerHelper.AvailabilityCallbackWrapper)availabilityRegistry.callbackMap.remove(availability);
            }
        } else {
            wrapper = null;
        }
        if (wrapper != null) {
            // The removed wrapper is marked disabled, with its lock held while the flag is
            // written.
            synchronized (wrapper.lock) {
                wrapper.disabled = true;
            }
        }
        // Runs even when no wrapper was found, in which case null is passed to the system.
        this.cameraManager.unregisterAvailabilityCallback(wrapper);
    }

    public static final class AvailabilityRegistry {
        /**
         * Maps each availability listener to its wrapper. Access is guarded by synchronizing on
         * the map itself.
         */
        public final HashMap callbackMap = new HashMap<>();
        /**
         * Handler on which the system delivers availability and device-state callbacks.
         */
        public final Handler handler;

        public AvailabilityRegistry(Handler handler) {
            this.handler = handler;
        }
    }
}
