package id.melsano.ui.auth.login

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.moengage.core.MoECoreHelper
import id.melsano.core.utils.gone
import id.melsano.core.utils.invisible
import id.melsano.core.utils.visible
import app.AppContainer

/**
 * Clears the session and resets the login form after logout, then dismisses the logout dialog.
 */
class LoginActivityObserveData12(private val activity: LoginActivity) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it) {
            val moEngageTracking = AppContainer.getInstance().moEngageTracking
            MoECoreHelper.logoutUser(moEngageTracking.context as Context)
            moEngageTracking.trackEvent("success logout")
            Adjust.trackEvent(AdjustEvent("ADJUST_LOGOUT_EVENT_TOKEN"))
            // With setFingerprint false, ObserveData11 no longer offers fingerprint after logout.
            activity.preferenceManager.value.apply {
                token = ""
                setFingerprint = false
                login = false
                userData = ""
            }
            // Restores the blank form: e-mail and register views shown, name and fingerprint
            // option hidden.
            activity.viewBinding.apply {
                gone(tvName)
                visible(textDesc)
                visible(edtEmail)
                invisible(textOtherAccount)
                visible(textRegister)
                visible(textUnregistered)
                gone(textUseFingerprint)
                edtPass.setText("")
                visible(layoutSeparator)
                visible(tvGuestLogin)
            }
        }
        // Runs even on a false result, so a failed logout still closes the dialog.
        activity.logoutDialog.value.dismiss()
    }
}
