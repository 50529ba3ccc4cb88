package app.core.feature.profile.notification

import id.melsano.core.utils.isVisible
import id.melsano.core.utils.showToast
import id.melsano.ui.profile.settingnotification.SettingNotificationActivity
import o.ErrorResponse

/** A failed load or save: the loading pop-up closes and the server's message is shown. */
class ObserveError(private val activity: SettingNotificationActivity) : (ErrorResponse) -> Unit {
    override fun invoke(error: ErrorResponse) {
        activity.progressBarDialog.isVisible(false)
        error.message?.let { activity.showToast(it) }
    }
}
