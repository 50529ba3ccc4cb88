package id.melsano.ui.privyverfication

import app.PrivyVerificationFormActivity

class Document2ResetAction(private val activity: PrivyVerificationFormActivity) : () -> Unit {
    override fun invoke() {
        openPreview()
    }

    private fun openPreview() {
        // Previews the value held in document2Url, which is empty after the take layout is
        // shown.
        PrivyVerificationFormActivity.openPreview(activity, activity.document2Url)
    }
}
