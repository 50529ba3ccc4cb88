/*
 * Shows the promo list when not loading and the not-found layout while loading, so the two views
 * are always in opposite states.
 */
package id.melsano.ui.marketplace.loan.promo

import android.view.View
import app.ListPromoActivity

class ObserveDataLoadingObserver(private val activity: ListPromoActivity) : (Boolean) -> Unit {

    override operator fun invoke(isLoading: Boolean) {
        val binding = activity.viewBinding
        binding.rvPromo.visibility = if (!isLoading) View.VISIBLE else View.GONE
        binding.layoutSearchNotFound.visibility =
            if (!isLoading) View.GONE else View.VISIBLE
    }
}
