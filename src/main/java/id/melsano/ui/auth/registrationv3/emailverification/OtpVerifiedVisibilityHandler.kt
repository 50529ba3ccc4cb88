/*
 * Handles the OTP check result. It tracks a success event tagged with registration usage, then
 * shows either the verify button or the unverified layout, and moves to the next step only when
 * canVerify is true.
 */
package id.melsano.ui.auth.registrationv3.emailverification

import android.view.View
import app.AppContainer
import app.EmailVerficationActivity

class OtpVerifiedVisibilityHandler(
    private val activity: EmailVerficationActivity
) : (Boolean) -> Unit {

    override fun invoke(canVerify: Boolean) {

        val analyticsBundle = arrayOf(
            Pair("otp usage", "registration")
        )

        // The event is tracked before the flag is read, so it is sent for both true and false.
        AppContainer.holder.moEngageTracking.track(
            "success input email otp",
            *analyticsBundle
        )

        val btnVerify = activity.viewBinding.btnVerifPhone
        btnVerify.visibility = if (canVerify) View.VISIBLE else View.GONE

        activity.viewBinding.layoutUnverified.visibility = if (canVerify) View.GONE else View.VISIBLE

        if (canVerify) {
            activity.startNextStep()
        }
    }
}
