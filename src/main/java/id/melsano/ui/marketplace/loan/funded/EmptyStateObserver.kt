/*
 * Switches the funded loan screen between its empty layout and its loan list. True shows the empty
 * layout and hides the list, and false does the reverse.
 */
package id.melsano.ui.marketplace.loan.funded

import android.view.View

import common.FundedMarketplaceFragment
import o.LoanListViewBinding

class EmptyStateObserver(private val fragment: FundedMarketplaceFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        (fragment.binding as LoanListViewBinding).layoutEmptyList.visibility =
            if (it) View.VISIBLE else View.GONE
        (fragment.binding as LoanListViewBinding).rvLoan.visibility =
            if (it) View.GONE else View.VISIBLE
        // The paged adapter is attached again only when the list becomes visible.
        if (!it) (fragment.binding as LoanListViewBinding).rvLoan.adapter =
            fragment.pagedAdapter.value
    }
}
