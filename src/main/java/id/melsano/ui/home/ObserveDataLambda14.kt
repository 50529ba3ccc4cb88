/*
 * A true flag shows the upgrade coachmark unless the repository's showVerifiedHomeCoachmark is
 * already set. The upgrade label's visibility is then recomputed from shouldShowUpgrade, not from
 * the flag.
 */
package id.melsano.ui.home

import android.view.View
import o.HomeDashboardFragment
import kotlin.jvm.internal.Lambda

class ObserveDataLambda14(private val dashboard: HomeDashboardFragment) : Lambda<Unit>(1), (Boolean) -> Unit {
    override operator fun invoke(it: Boolean) {
        if (it && !dashboard.homeViewModel.value.repository.showVerifiedHomeCoachmark) {
            dashboard.showUpgradeCoachmark()
        }
        dashboard.binding.tvUpgrade.visibility = if (dashboard.shouldShowUpgrade()) View.VISIBLE else View.GONE
    }

}
