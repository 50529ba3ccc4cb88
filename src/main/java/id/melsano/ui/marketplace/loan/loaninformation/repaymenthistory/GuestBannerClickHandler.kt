/*
 * Banner click handler for guest users. It sends an analytics event with "detail loan" as the page
 * source, then opens LoginActivity on top of this screen.
 */
package id.melsano.ui.marketplace.loan.loaninformation.repaymenthistory

import android.content.Intent
import id.melsano.common.AnalyticsTracker
import o.DetailLateRepaymentHistoryActivity
import id.melsano.ui.auth.login.LoginActivity

class GuestBannerClickHandler(
    private val activity: DetailLateRepaymentHistoryActivity
) : Function0<Unit> {
    override fun invoke() {
        AnalyticsTracker.sendEvent("page source" to "detail loan")
        activity.startActivity(Intent(activity, LoginActivity::class.java))
    }
}
