/*
 * Opens the preview screen on the KK url of the loaded response, and passes an empty string when
 * there is no response or url.
 */
package id.melsano.ui.investreeverification

import app.MelsanoVerificationFormActivity
import app.PrivyVerificationFormActivity

class KkShowAction(private val activity: MelsanoVerificationFormActivity) : Function0<Unit> {
    override fun invoke() {
        PrivyVerificationFormActivity.openPreview(activity, activity.invalidResponse?.getKKUrl().orEmpty())
    }
}
