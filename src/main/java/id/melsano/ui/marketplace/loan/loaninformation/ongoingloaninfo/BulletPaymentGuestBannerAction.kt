/*
 * Guest banner action for bullet payment: logs an analytics event tagged with page source "detail
 * loan", then starts login without finishing the current activity.
 */
package id.melsano.ui.marketplace.loan.loaninformation.ongoingloaninfo

import android.content.Intent
import app.Analytics
import app.BulletPaymentActivity
import id.melsano.ui.auth.login.LoginActivity

internal class BulletPaymentGuestBannerAction(
    private val activity: BulletPaymentActivity
) : () -> Unit {

    override fun invoke() {
        openLogin()
    }

    private fun openLogin() {
        Analytics.track(Pair("page source", "detail loan"))
        activity.startActivity(Intent(activity, LoginActivity::class.java))
    }
}
