/*
 * Calls the activity's openCamera and is used as the camera permission callback.
 */
package id.melsano.ui.topup

import app.ConfirmTopUpActivity

internal class ConfirmTopUpActivitySetupLayout2_1_1(private val activity: ConfirmTopUpActivity) : () -> Unit {
    override fun invoke() {
        activity.openCamera()
    }
}
