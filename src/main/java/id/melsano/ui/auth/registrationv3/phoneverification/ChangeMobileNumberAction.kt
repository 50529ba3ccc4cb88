/*
 * Implements a no-argument callback that logs a tap on changing the mobile number, then opens the
 * OTP login screen from the phone verification activity.
 */
package id.melsano.ui.auth.registrationv3.phoneverification

import android.content.Intent
import app.AnalyticsManager
import o.OtpLoginActivity
import o.PhoneVerificationActivity

class ChangeMobileNumberAction(private val activity: PhoneVerificationActivity) : () -> Unit {
    override fun invoke() {
        AnalyticsManager.instance.moEngageTracking.trackEvent("click change mobile number")
        activity.startActivity(Intent(activity, OtpLoginActivity::class.java))
    }
}
