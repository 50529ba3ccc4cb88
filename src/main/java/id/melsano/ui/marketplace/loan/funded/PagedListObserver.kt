/*
 * Forwards each new PagedList of marketplace loans to the fragment's paged adapter, which replaces
 * the list that adapter was given before.
 */
package id.melsano.ui.marketplace.loan.funded

import androidx.paging.PagedList

import common.FundedMarketplaceFragment
import id.melsano.model.response.MarketplaceLoanModel

class PagedListObserver(private val fragment: FundedMarketplaceFragment) : (PagedList<MarketplaceLoanModel>) -> Unit {
    override fun invoke(it: PagedList<MarketplaceLoanModel>) {
        fragment.pagedAdapter.value.submitList(it)
    }
}
