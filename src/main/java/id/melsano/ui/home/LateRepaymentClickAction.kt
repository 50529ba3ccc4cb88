package id.melsano.ui.home

import app.HomeFragment

class LateRepaymentClickAction(private val homeFragment: HomeFragment) :
    Function0<Unit> {
    override fun invoke() {
        // Tracking and launch both wait on runWhenReady, and the guest check happens inside.
        homeFragment.runWhenReady(LateRepaymentTrackingAction(homeFragment))
    }

}
