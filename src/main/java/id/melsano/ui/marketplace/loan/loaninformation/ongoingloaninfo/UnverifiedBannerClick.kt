/*
 * Sends an unverified user to verification. It starts that screen first, then finishAffinity
 * closes this activity and those below it in its task.
 */
package id.melsano.ui.marketplace.loan.loaninformation.ongoingloaninfo

import android.content.Intent

import app.OngoingLoanInfoActivity
import app.VerificationActivity

internal class UnverifiedBannerClick(
    private val activity: OngoingLoanInfoActivity,
) : () -> Unit {

    override fun invoke() {
        activity.startActivity(Intent(activity, VerificationActivity::class.java))
        activity.finishAffinity()
    }

}
