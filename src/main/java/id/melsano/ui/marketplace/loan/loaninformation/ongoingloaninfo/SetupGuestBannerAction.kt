/*
 * Banner action for guests: records a page-source analytics event, then opens the login screen on
 * top of this one, leaving this screen on the back stack.
 */
package id.melsano.ui.marketplace.loan.loaninformation.ongoingloaninfo

import android.content.Intent
import app.Analytics
import app.InstallmentPaymentActivity
import id.melsano.ui.auth.login.LoginActivity

internal class SetupGuestBannerAction(
    private val activity: InstallmentPaymentActivity,
) : () -> Unit {

    override fun invoke() {
        Analytics.track("page source" to "detail loan")
        activity.startActivity(Intent(activity, LoginActivity::class.java))
    }
}
