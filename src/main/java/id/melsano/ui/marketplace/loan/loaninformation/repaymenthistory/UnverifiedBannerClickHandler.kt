/*
 * Banner click handler for unverified users. It opens CompletingDataActivity, then finishAffinity
 * closes this activity and those below it in the task, so going back does not return here.
 */
package id.melsano.ui.marketplace.loan.loaninformation.repaymenthistory

import android.content.Intent
import id.melsano.ui.completingdata.CompletingDataActivity
import o.DetailLateRepaymentHistoryActivity

class UnverifiedBannerClickHandler(
    private val activity: DetailLateRepaymentHistoryActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.apply {
            startActivity(Intent(this, CompletingDataActivity::class.java))
            finishAffinity()
        }
    }
}
