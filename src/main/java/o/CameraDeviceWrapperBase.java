/*
 * Adds nothing to CameraDeviceWrapper; it only forwards the device and handler holder.
 */
package o;

import android.hardware.camera2.CameraDevice;

public class CameraDeviceWrapperBase
extends CameraDeviceWrapper {
    public CameraDeviceWrapperBase(CameraDevice cameraDevice, CameraDeviceWrapper.HandlerHolder handlerHolder) {
        super(cameraDevice, handlerHolder);
    }
}
