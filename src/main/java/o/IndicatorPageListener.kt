/*
 * On each page selection it first runs IndicatorImageUpdater through iterate, then sets the active
 * drawable on the indicator at the selected position, so the active image is the last one applied.
 */
package o

import androidx.viewpager2.widget.ViewPager2
import id.melsano.R
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.iterate

class IndicatorPageListener(private val fragment: HomeDashboardFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        with(fragment) {
            iterate(2, IndicatorImageUpdater(this))
            // position must be a valid index into indicators.
            indicators[position].setImageDrawable(requireContext().getDrawableCompat(R.drawable.ic_indicator_item_active))
        }

    }

}
