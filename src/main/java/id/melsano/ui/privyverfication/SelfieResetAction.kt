/*
 * Opens the shared preview with selfieUrl as it stands; SelfieShowTakeLayoutAction sets that field
 * to an empty string.
 */
package id.melsano.ui.privyverfication

import app.PrivyVerificationFormActivity

class SelfieResetAction(private val activity: PrivyVerificationFormActivity) : () -> Unit {
    override fun invoke() {
        openPreview()
    }

    private fun openPreview() {
        PrivyVerificationFormActivity.openPreview(activity, activity.selfieUrl)
    }
}
