/*
 * Toggles the empty state: with no data the list and search box are hidden and the no-promo layout
 * is shown, otherwise the reverse.
 */
package id.melsano.ui.marketplace.loan.promo

import android.view.View
import app.ListPromoActivity

class ObserveDataVisibilityObserver(private val activity: ListPromoActivity) : (Boolean) -> Unit {

    override operator fun invoke(isNoData: Boolean) {
        val binding = activity.viewBinding
        binding.rvPromo.visibility = if (!isNoData) View.VISIBLE else View.GONE
        binding.etSearch.visibility = if (!isNoData) View.VISIBLE else View.GONE
        binding.layoutNoPromoAvailable.visibility =
            if (!isNoData) View.GONE else View.VISIBLE
    }
}
