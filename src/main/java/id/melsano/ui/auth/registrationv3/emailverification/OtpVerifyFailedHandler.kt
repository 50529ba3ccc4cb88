/*
 * Handles a wrong OTP by tracking a fail event tagged with registration usage, switching the
 * activity into its error state and showing both error texts. The error argument itself is not
 * read.
 */
package id.melsano.ui.auth.registrationv3.emailverification

import id.melsano.core.utils.visible
import app.AppContainer
import app.EmailVerficationActivity
import app.OtpVerifyError

class OtpVerifyFailedHandler(
    private val activity: EmailVerficationActivity
) : (OtpVerifyError) -> Unit {

    override fun invoke(error: OtpVerifyError) {

        val analyticsBundle = arrayOf(
            Pair("otp usage", "registration")
        )

        AppContainer.holder.moEngageTracking.track(
            "fail input email otp",
            *analyticsBundle
        )

        activity.setErrorState(true)

        activity.viewBinding.tvError.visible()

        activity.viewBinding.tvErrorDesc.visible()
    }
}
