/*
 * Opens the shared preview with ktpUrl as it stands; KtpShowTakeLayoutAction sets that field to an
 * empty string.
 */
package id.melsano.ui.privyverfication

import app.PrivyVerificationFormActivity

class KtpResetAction(private val activity: PrivyVerificationFormActivity) : () -> Unit {
    override fun invoke() {
        openPreview()
    }

    private fun openPreview() {
        PrivyVerificationFormActivity.openPreview(activity, activity.ktpUrl)
    }
}
