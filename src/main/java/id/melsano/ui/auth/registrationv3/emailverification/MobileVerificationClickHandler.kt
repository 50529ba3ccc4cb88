/*
 * Click callback that tracks a mobile-verification event with no attributes, then opens
 * OtpLoginActivity.
 */
package id.melsano.ui.auth.registrationv3.emailverification

import android.content.Intent
import app.AppContainer
import app.EmailVerficationActivity
import o.OtpLoginActivity

class MobileVerificationClickHandler(
    private val activity: EmailVerficationActivity
) : () -> Unit {

    override fun invoke() {
        handle()
    }

    private fun handle() {

        val analyticsBundle = emptyArray<Pair<String, String>>()

        AppContainer.holder.moEngageTracking.track(
            "click mobile number verification",
            *analyticsBundle
        )

        val intent = Intent(activity, OtpLoginActivity::class.java)

        activity.startActivity(intent)

        // Finishing right after startActivity takes this screen off the back stack, so Back from
        // the OTP login does not come back here.
        activity.finish()
    }
}
