/*
 * Launches the sign screen through the activity's result launcher. The flags reuse an instance
 * already in the task rather than stacking a new one.
 */
package id.melsano.ui.marketplace.loan.loaninformation

import android.content.Intent
import o.LoanInformationActivity
import o.SignPmpActivity

class ShowBottomSheetSignPmpLambda1(private val activity: LoanInformationActivity) : Function0<Unit> {
  override fun invoke() {
    // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
    activity.signPmpLauncher.launch(Intent(activity, SignPmpActivity::class.java).setFlags(603979776))
  }
}
