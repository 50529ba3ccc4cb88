/*
 * Opens the shared preview with document3Url as it stands; Document3ShowTakeLayoutAction sets that
 * field to an empty string.
 */
package id.melsano.ui.privyverfication

import app.PrivyVerificationFormActivity

class Document3ResetAction(private val activity: PrivyVerificationFormActivity) : () -> Unit {
    override fun invoke() {
        openPreview()
    }

    private fun openPreview() {
        PrivyVerificationFormActivity.openPreview(activity, activity.document3Url)
    }
}
