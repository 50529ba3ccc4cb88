/*
 * Requests the camera permission under request code 11. The callback is
 * ConfirmTopUpActivityRequestPermission1 wrapping ConfirmTopUpActivitySetupLayout2_1_1, which
 * calls openCamera on the activity.
 */
package id.melsano.ui.topup

import id.melsano.core.utils.requestPermissionCallback
import app.ConfirmTopUpActivity

class ConfirmTopUpActivitySetupLayout2_1(private val activity: ConfirmTopUpActivity) : () -> Unit {
    override fun invoke() {
        activity.requestPermissionCallback(
            permission = android.Manifest.permission.CAMERA,
            requestCode = 11,
            callback = ConfirmTopUpActivityRequestPermission1(ConfirmTopUpActivitySetupLayout2_1_1(activity)),
        )
    }
}
