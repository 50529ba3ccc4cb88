/*
 * Implements a callback that reflects an OTP check result on the phone verification screen and, on
 * success, moves on to registration preferences.
 */
package id.melsano.ui.auth.registrationv3.phoneverification

import android.content.Intent
import app.AnalyticsManager
import o.PhoneVerificationActivity
import o.RegisterPreferenceActivity
import id.melsano.R
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.hideKeyboard

class OtpVerifiedAction(private val activity: PhoneVerificationActivity) : (Boolean) -> Unit {
    override fun invoke(verified: Boolean) {
        // Resend stays available only while the code is unverified.
        activity.setResendEnabled(!verified)
        activity.bindingLazy.value.ivOtpStatus.setImageDrawable(
            activity.getDrawableCompat(
                if (verified) R.drawable.ic_green_circle_check else R.drawable.ic_red_circle_exclamation
            )
        )
        // A failed check stops after the red icon, so only success is tracked and leaves the
        // screen.
        if (!verified) return

        AnalyticsManager.instance.moEngageTracking.trackEvent(
            "success input otp",
            "otp usage" to "Registration",
        )

        activity.hideKeyboard()
        activity.startActivity(Intent(activity, RegisterPreferenceActivity::class.java))
        // Closing this activity and those below it in the task keeps back navigation from
        // returning to verification.
        activity.finishAffinity()
    }
}
