/*
 * Handles the logout result. On true it logs the user out of MoEngage, records the logout with
 * MoEngage and Adjust, clears the stored session and restores the full login form. The logout
 * dialog is dismissed on either result.
 */
package id.melsano.ui.auth.login

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.moengage.core.MoECoreHelper
import id.melsano.core.utils.gone
import id.melsano.core.utils.invisible
import id.melsano.core.utils.visible
import app.AnalyticsManager

/**
 * Clears the session and resets the login form after logout, then dismisses the logout dialog.
 */
class LoginActivityLogoutResultObserver(private val activity: LoginActivity) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        // On false nothing is cleared, so the stored token and the form stay as they were.
        if (it) {
            val moEngageTracking = AnalyticsManager.instance.moEngageTracking
            MoECoreHelper.logoutUser(activity.applicationContext)
            moEngageTracking.trackEvent("success logout")
            Adjust.trackEvent(AdjustEvent("ADJUST_LOGOUT_EVENT_TOKEN"))
            // With setFingerprint false, LoginActivityTokenStatusObserver no longer offers fingerprint after logout.
            activity.preferenceManager.apply {
                token = ""
                setFingerprint = false
                isLogin = false
                userData = ""
            }
            // Shows the e-mail field, register links and guest login again, and hides the saved
            // name and fingerprint option, so the next user signs in from scratch.
            activity.viewBinding.apply {
                tvName.gone()
                textDesc.visible()
                edtEmail.visible()
                textOtherAccount.invisible()
                textRegister.visible()
                textUnregistered.visible()
                textUseFingerprint.gone()
                edtPass.setText("")
                layoutSeparator.visible()
                tvGuestLogin.visible()
            }
        }
        // Sits outside the if, so a failed logout still closes the dialog.
        activity.logoutDialog.value.dismiss()
    }
}
