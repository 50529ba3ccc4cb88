package id.melsano.ui.home

import app.Analytics
import app.HomeFragment

internal class LoanListClickAction(
    private val homeFragment: HomeFragment,
) : Function0<Unit> {

    override fun invoke() {
        // Tracked for guests too, since nothing checks login before opening.
        Analytics.getInstance().moEngageTracking.track("click Loan List")
        homeFragment.openLoanList()
    }
}
