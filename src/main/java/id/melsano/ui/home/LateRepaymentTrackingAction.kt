/*
 * For logged-in users, records a late-repayment click event and then opens LateRepaymentActivity
 * through the fragment's launcher.
 */
package id.melsano.ui.home

import android.content.Intent
import app.AnalyticsManager
import o.HomeDashboardFragment
import id.melsano.ui.portofolio.loan.laterepayment.LateRepaymentActivity

internal class LateRepaymentTrackingAction(
    private val homeFragment: HomeDashboardFragment,
) : Function0<Unit> {
    override fun invoke() {
        with(homeFragment) {
            // Guests get neither the event nor the screen; the action simply returns.
            if (isLoggedIn.not()) {
                return
            }
            // When statement is null, the safe call plus toString sends the text "null" as the
            // count.
            AnalyticsManager.instance.moEngageTracking.trackEvent(
                "click late repayment",
                "total loan late repayment" to statement?.countLateInvestment.toString()
            )
            launcher.launch(
                Intent(
                    requireActivity(),
                    LateRepaymentActivity::class.java
                )
            )
        }
    }
}
