/*
 * Hands each new paged list of promos to the adapter and hides the not-found layout, since results
 * have arrived.
 */
package id.melsano.ui.marketplace.loan.promo

import androidx.paging.PagedList
import app.ListPromoActivity
import id.melsano.core.utils.gone
import app.payment.PromoData

class ObserveDataPagedListObserver(private val activity: ListPromoActivity) : (PagedList<PromoData>) -> Unit {

    override operator fun invoke(it: PagedList<PromoData>) {
        activity.promoAdapter.submitList(it)
        activity.viewBinding.layoutSearchNotFound.gone()
    }
}
