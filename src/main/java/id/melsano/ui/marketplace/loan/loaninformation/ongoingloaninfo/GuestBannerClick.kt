/*
 * Handles a guest's banner tap by logging an analytics event tagged with the detail-loan page
 * source, then opening the login screen.
 */
package id.melsano.ui.marketplace.loan.loaninformation.ongoingloaninfo

import android.content.Intent

import app.Analytics
import app.OngoingLoanInfoActivity

import id.melsano.ui.auth.login.LoginActivity

internal class GuestBannerClick(
    private val activity: OngoingLoanInfoActivity,
) : () -> Unit {

    override fun invoke() {
        Analytics.trackEvent("page source".to("detail loan"))
        activity.startActivity(Intent(activity, LoginActivity::class.java))
    }

}
