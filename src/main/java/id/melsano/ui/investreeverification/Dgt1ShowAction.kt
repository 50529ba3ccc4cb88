/*
 * Opens the preview screen on the DGT1 url of the loaded response, and passes an empty string when
 * there is no response or url.
 */
package id.melsano.ui.investreeverification

import app.MelsanoVerificationFormActivity
import app.PrivyVerificationFormActivity

class Dgt1ShowAction(private val activity: MelsanoVerificationFormActivity) : Function0<Unit> {
    override fun invoke() {
        PrivyVerificationFormActivity.openPreview(activity, activity.invalidResponse?.getDgt1Url().orEmpty())
    }
}
