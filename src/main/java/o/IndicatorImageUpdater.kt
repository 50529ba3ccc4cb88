package o

import id.melsano.R
import id.melsano.core.utils.getDrawableCompat

/**
 * Sets the indicator icon at the given position to the unselected drawable.
 */
class IndicatorImageUpdater(private val fragment: HomeDashboardFragment) :
    Function1<Int, Unit> {
    override fun invoke(position: Int) {
        // position must be a valid index into indicators, or the lookup throws.
        fragment.indicators[position].setImageDrawable(
            fragment.requireContext().getDrawableCompat(R.drawable.ic_indicator_item_inactive)
        )
    }
}
