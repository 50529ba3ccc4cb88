/*
 * Shows a coachmark anchored to the first row of the loan list, with its title and description
 * taken from string resources. In the coachmark's callback it sets one preference flag: the guest
 * flag when the user is logged out, or the verified flag when the user is logged in with lender
 * status "Verified".
 */
package id.melsano.ui.marketplace.loan.available

import androidx.core.view.get
import app.AvailableMarketplaceBinding
import o.AvailableMarketplaceFragment
import id.melsano.core.utils.showCoachmark

class CompareCoachmarkAction(private val fragment: AvailableMarketplaceFragment) : Function0<Unit> {
    override fun invoke() {
        // get(0) throws IndexOutOfBoundsException when the list has no child views, so at least
        // one row must already be laid out.
        val currentView = (fragment.binding!! as AvailableMarketplaceBinding).rvLoan.get(0)
        // 2132021607: tutorial_loanlist_loan_title, 2132021606: tutorial_loanlist_loan_desc
        showCoachmark(fragment.requireActivity(), fragment.getString(2132021607), fragment.getString(2132021606), currentView) {
            if (!fragment.preferenceManager.value.isLogin) {
                fragment.preferenceManager.value.showGuestMarketplaceCoachmark = true
            }
            // A logged-in user with any other lender status gets neither flag set.
            if (fragment.preferenceManager.value.isLogin && fragment.preferenceManager.value.lenderStatus == "Verified") {
                fragment.preferenceManager.value.showVerifiedMarketplaceCoachmark = true
            }
        }
    }
}
