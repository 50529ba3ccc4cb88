/*
 * Reloads the dashboard through the view model each time the refresh flag is true. False values
 * are ignored.
 */
package id.melsano.ui.home

import o.HomeDashboardFragment

class HomeFragmentRefreshObserver(
    private val fragment: HomeDashboardFragment
) : (Boolean) -> Unit {
    override fun invoke(isRefreshing: Boolean) {
        if (isRefreshing) {
            fragment.homeViewModel.value.loadDashboard()
        }
    }
}
