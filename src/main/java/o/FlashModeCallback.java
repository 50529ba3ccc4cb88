/*
 * Completes a pending flash request once the camera reports the expected torch state. Each capture
 * result is checked only while the controller holds a pendingResult. The result's request flash
 * mode is compared with expectFlashOn, and on a match the pending result receives null.
 */
package o;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class FlashModeCallback implements CaptureResultDispatcher.CaptureResultListener {

    public final CameraController controller;

    public FlashModeCallback(CameraController cameraController) {
        this.controller = cameraController;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult result) {
        CameraController controller = this.controller;
        if (controller.pendingResult != null) {
            Number number = (Number) result.getRequest().get(CaptureRequest.FLASH_MODE);
            boolean torchOn = false;
            // flash mode 2 is torch mode
            if (number != null && number.intValue() == 2) {
                torchOn = true;
            }
            if (torchOn == controller.expectFlashOn) {
                controller.pendingResult.onResult(null);
                // Clearing the field means later matching frames do not complete the same request
                // again.
                controller.pendingResult = null;
            }
        }
        return false;
    }
}
