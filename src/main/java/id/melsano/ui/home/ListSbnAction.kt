/*
 * Builds a GoToListSBNAction with true, the fragment and false, and passes it to the fragment's
 * runWhenReady on each invoke.
 */
package id.melsano.ui.home

import o.HomeDashboardFragment

class ListSbnAction(private val homeFragment: HomeDashboardFragment) : Function0<Unit> {
    override fun invoke() {
        with(homeFragment) {
            runWhenReady(
                GoToListSBNAction(
                    true,
                    homeFragment,
                    false
                )
            )
        }
    }
}
