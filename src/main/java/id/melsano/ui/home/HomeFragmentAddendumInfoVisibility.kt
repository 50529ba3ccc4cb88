/*
 * Sets the addendum area of the dashboard from one Boolean. True shows the completed icon and the
 * description, the view-addendum button and the extra spacer. False shows the funding icon and
 * collapses all three with GONE.
 */
package id.melsano.ui.home

import android.view.View
import o.HomeDashboardFragment
import id.melsano.R
import id.melsano.core.utils.getDrawableCompat
import kotlin.jvm.internal.Lambda

class HomeFragmentAddendumInfoVisibility(private val dashboard: HomeDashboardFragment) : Lambda<Unit>(1), (Boolean) -> Unit {
    override operator fun invoke(it: Boolean) {
        dashboard.binding.apply {
            ivStatus.setImageDrawable(
                dashboard.requireActivity().getDrawableCompat(
                    if (it) {
                        R.drawable.ic_completed_24
                    } else {
                        R.drawable.ic_detail_funding_24
                    }
                )
            )
            tvDescNewPmp.visibility = if (it) View.VISIBLE else View.GONE
            btnViewAddendum.visibility = if (it) View.VISIBLE else View.GONE
            // The negated test here gives the same result as the two lines above.
            addendumPmpExtraSpace.visibility = if (!it) View.GONE else View.VISIBLE
        }
    }

}
