/*
 * Allows upload only when all three flags are true and bankName, the stored evidence ossUri, is
 * not empty.
 */
package id.melsano.ui.topup

import app.ConfirmTopUpActivity

class ConfirmTopUpActivitySetupValidation1_4(private val activity: ConfirmTopUpActivity) : (Boolean, Boolean, Boolean) -> Boolean {
    override fun invoke(p1: Boolean, p2: Boolean, p3: Boolean): Boolean {
        return p1 && p2 && p3 && activity.bankName.isNotEmpty()
    }
}
