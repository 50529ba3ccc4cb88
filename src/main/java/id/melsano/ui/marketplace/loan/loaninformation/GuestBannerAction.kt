package id.melsano.ui.marketplace.loan.loaninformation

import android.content.Intent
import id.melsano.ui.auth.login.LoginActivity
import o.AnalyticsProvider

/** Tracks the page source and opens the login screen. */
class GuestBannerAction(private val activity: LoanInformationActivity) : () -> Unit {
    override fun invoke() {
        // Tracked before login starts; this screen is not finished, so back returns here.
        AnalyticsProvider.track("page source" to "detail loan")
        activity.startActivity(Intent(activity, LoginActivity::class.java))
    }
}
