/*
 * Wraps the fragment in a GoToListRDAction with arguments true and false and hands it to
 * runWhenReady.
 */
package id.melsano.ui.home

import o.HomeDashboardFragment

class ListRdAction(private val homeFragment: HomeDashboardFragment) : Function0<Unit> {
    override fun invoke() {
        homeFragment.runWhenReady(
            GoToListRDAction(
                true,
                homeFragment,
                false
            )
        )
    }
}
