/*
 * Logs a "click Loan List" event and then calls openLoanList on the fragment, so the event is sent
 * before navigation.
 */
package id.melsano.ui.home

import app.AnalyticsManager
import o.HomeDashboardFragment

internal class LoanListClickAction(
    private val homeFragment: HomeDashboardFragment,
) : Function0<Unit> {

    override fun invoke() {
        AnalyticsManager.instance.moEngageTracking.trackEvent("click Loan List")
        homeFragment.openLoanList()
    }
}
