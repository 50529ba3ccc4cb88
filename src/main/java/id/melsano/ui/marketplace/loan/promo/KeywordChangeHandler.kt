/*
 * Stores the typed text as the search keyword, then invalidates the promo source factory; this
 * order means any source built afterwards reads the new keyword.
 */
package id.melsano.ui.marketplace.loan.promo

import app.ListPromoActivity
import app.TextChangeEvent

class KeywordChangeHandler(private val activity: ListPromoActivity) : (TextChangeEvent) -> Unit {

    override operator fun invoke(state: TextChangeEvent) {
        with(activity.viewModel) {
            searchKeyword = state.text.toString()
            promoSourceFactory.invalidate()
        }
    }
}
