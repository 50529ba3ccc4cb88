package id.melsano.ui.investreeverification

import app.MelsanoVerificationFormActivity
import app.showImagePreview

class NpwpShowAction(private val activity: MelsanoVerificationFormActivity) : Function0<Unit> {
    override fun invoke() {
        // An empty string is passed when no response or url exists.
        showImagePreview(activity, activity.invalidResponse?.npwpUrl.orEmpty())
    }
}
