/*
 * Opens the shared preview with document1Url as it stands; Document1ShowTakeLayoutAction sets that
 * field to an empty string.
 */
package id.melsano.ui.privyverfication

import app.PrivyVerificationFormActivity

class Document1ResetAction(private val activity: PrivyVerificationFormActivity) : () -> Unit {
    override fun invoke() {
        openPreview()
    }

    private fun openPreview() {
        PrivyVerificationFormActivity.openPreview(activity, activity.document1Url)
    }
}
