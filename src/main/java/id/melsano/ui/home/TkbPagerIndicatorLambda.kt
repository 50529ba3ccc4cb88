/*
 * Builds one dot for the TKB pager. It appends a new ImageView to fragment.indicators, then reads
 * it back by index to set its drawable and attach it to tkbPagerContainer. Indices must arrive in
 * order from 0, or the lookup by index misses the view just added.
 */
package id.melsano.ui.home

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import o.HomeDashboardFragment
import id.melsano.R
import id.melsano.core.utils.getDrawableCompat

/** Adds a single TKB pager indicator dot to the TKB pager container. */
internal class TkbPagerIndicatorLambda(
    private val fragment: HomeDashboardFragment,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.indicators.add(ImageView(fragment.requireContext()))
        fragment.indicators[index].setImageDrawable(
            fragment.requireContext().getDrawableCompat(
                if (index == 0) R.drawable.tkb_pager_indicator_active else R.drawable.tkb_pager_indicator_inactive
            )
        )
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER
        val padding = fragment.resources.getDimensionPixelSize(R.dimen.spacing_16)
        // Only the first dot, index 0, is active and has no top margin. Index 1 and later get the
        // inactive drawable and a spacing_16 pixel gap above.
        params.setMargins(0, if (index == 0) 0 else padding, 0, 0)
        fragment.binding.tkbPagerContainer
            .addView(fragment.indicators[index], params)
    }
}
