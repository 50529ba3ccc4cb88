/*
 * Passes a LateRepaymentTrackingAction on the same fragment to runWhenReady each time it is
 * invoked.
 */
package id.melsano.ui.home

import o.HomeDashboardFragment

class LateRepaymentClickAction(private val homeFragment: HomeDashboardFragment) :
    Function0<Unit> {
    override fun invoke() {
        homeFragment.runWhenReady(LateRepaymentTrackingAction(homeFragment))
    }

}
