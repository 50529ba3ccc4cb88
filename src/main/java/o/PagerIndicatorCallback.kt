/*
 * On each page change, resets every indicator to the inactive drawable, then gives the selected
 * page's indicator a different drawable.
 */
package o

import androidx.viewpager2.widget.ViewPager2
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.iterate

/**
 * Highlights the indicator of the selected page and resets all others.
 */
class PagerIndicatorCallback(private val fragment: HomeDashboardFragment) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        fragment.indicatorItems.size.iterate(IndicatorImageUpdater(fragment))
        // This runs after the reset so the selected indicator keeps its drawable, and position
        // must be a valid index into indicators.
        fragment.indicators[position].setImageDrawable(
            fragment.requireContext().getDrawableCompat(2131234787)
        )
    }
}
