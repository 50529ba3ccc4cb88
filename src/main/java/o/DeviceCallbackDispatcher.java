/*
 * Forwards each camera device state event to a list of StateCallbacks fixed at construction,
 * skipping NoOpDeviceCallback entries. All four events use the same loop and keep the order of the
 * input list.
 */
package o;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.Iterator;

public final class DeviceCallbackDispatcher extends CameraDevice.StateCallback {
    /**
     * Filled only by the constructor, from the entries of the caller's list.
     */
    public final ArrayList callbacks = new ArrayList();

    public DeviceCallbackDispatcher(ArrayList arrayList) {
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            CameraDevice.StateCallback stateCallback = (CameraDevice.StateCallback) it.next();
            // No-op callbacks are filtered out once here rather than called on every event.
            if (!(stateCallback instanceof NoOpDeviceCallback)) {
                this.callbacks.add(stateCallback);
            }
        }
    }

    @Override
    public final void onClosed(CameraDevice cameraDevice) {
        // Callbacks run in order on the calling thread, and an exception from one stops the rest
        // from being called.
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((CameraDevice.StateCallback) it.next()).onClosed(cameraDevice);
        }
    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((CameraDevice.StateCallback) it.next()).onDisconnected(cameraDevice);
        }
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int i) {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((CameraDevice.StateCallback) it.next()).onError(cameraDevice, i);
        }
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((CameraDevice.StateCallback) it.next()).onOpened(cameraDevice);
        }
    }
}
