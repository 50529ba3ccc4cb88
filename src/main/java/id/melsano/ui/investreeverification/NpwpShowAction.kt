/*
 * Opens the preview screen on the NPWP url of the loaded response, and passes an empty string when
 * there is no response or url.
 */
package id.melsano.ui.investreeverification

import app.MelsanoVerificationFormActivity
import app.PrivyVerificationFormActivity

class NpwpShowAction(private val activity: MelsanoVerificationFormActivity) : Function0<Unit> {
    override fun invoke() {
        PrivyVerificationFormActivity.openPreview(activity, activity.invalidResponse?.getNpwpUrl().orEmpty())
    }
}
