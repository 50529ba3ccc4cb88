/*
 * Starts the verification screen, then finishes this activity along with the activities below it
 * in the task that share its affinity.
 */
package id.melsano.ui.marketplace.loan.loaninformation

import android.content.Intent
import o.LoanInformationActivity
import o.VerificationActivity

internal class SetupUnverifiedBannerLambda11(private val activity: LoanInformationActivity) : Function0<Unit>
    {
  override fun invoke() {
    activity.startActivity(Intent(activity, VerificationActivity::class.java))
    activity.finishAffinity()
  }
}
