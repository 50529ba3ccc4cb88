/*
 * Passes each paged list of marketplace loans it receives straight to the fragment's loan adapter
 * through submitList.
 */
package id.melsano.ui.marketplace.loan.available

import androidx.paging.PagedList
import o.AvailableMarketplaceFragment
import id.melsano.model.response.MarketplaceLoanModel

class LoanListObserver(private val fragment: AvailableMarketplaceFragment) : Function1<PagedList<MarketplaceLoanModel>, Unit> {
    override fun invoke(it: PagedList<MarketplaceLoanModel>) {
        fragment.loanAdapter.value.submitList(it)
    }
}
