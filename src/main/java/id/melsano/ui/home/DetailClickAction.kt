/*
 * Passes a DetailLaunchAction built on the same fragment to runWhenReady on invoke.
 */
package id.melsano.ui.home

import o.HomeDashboardFragment

class DetailClickAction(private val homeFragment: HomeDashboardFragment) :
    Function0<Unit> {

    override fun invoke() {
        homeFragment.runWhenReady(DetailLaunchAction(homeFragment))
    }
}
