/*
 * Banner action for unverified users: opens verification, then finishAffinity closes this screen
 * and those below it with the same affinity, so pressing back does not return here.
 */
package id.melsano.ui.marketplace.loan.loaninformation.ongoingloaninfo

import android.content.Intent
import app.InstallmentPaymentActivity
import app.VerificationActivity

internal class SetupUnverifiedBannerAction(
    private val activity: InstallmentPaymentActivity,
) : () -> Unit {

    override fun invoke() {
        activity.run {
            startActivity(Intent(activity, VerificationActivity::class.java))
            finishAffinity()
        }
    }
}
