/*
 * Reacts to whether the loan list is empty. It tells the fragment's listener, then shows the
 * empty-state layout and hides the list and options when empty, and does the reverse otherwise.
 * The visibility values 0 and 8 are View.VISIBLE and View.GONE.
 */
package id.melsano.ui.marketplace.loan.available

import app.AvailableMarketplaceBinding
import o.AvailableMarketplaceFragment

class LoanVisibilityObserver(private val fragment: AvailableMarketplaceFragment) : Function1<Boolean, Unit> {
    override fun invoke(isEmpty: Boolean) {
        fragment.listener.onToggle(isEmpty)
        (fragment.binding!! as AvailableMarketplaceBinding).layoutEmptyList.setVisibility(if (isEmpty) 0 else 8)
        (fragment.binding!! as AvailableMarketplaceBinding).rvLoan.setVisibility(if (!isEmpty) 0 else 8)
        (fragment.binding!! as AvailableMarketplaceBinding).layoutOption.setVisibility(if (isEmpty) 8 else 0)
        // The adapter is attached to the list only when there are loans to show.
        if (!isEmpty) {
            (fragment.binding!! as AvailableMarketplaceBinding).rvLoan.setAdapter(fragment.loanAdapter.value)
        }
    }
}
