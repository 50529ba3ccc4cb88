/*
 * Opens the shared preview with document4Url as it stands; Document4ShowTakeLayoutAction sets that
 * field to an empty string.
 */
package id.melsano.ui.privyverfication

import app.PrivyVerificationFormActivity

class Document4ResetAction(private val activity: PrivyVerificationFormActivity) : () -> Unit {
    override fun invoke() {
        openPreview()
    }

    private fun openPreview() {
        PrivyVerificationFormActivity.openPreview(activity, activity.document4Url)
    }
}
