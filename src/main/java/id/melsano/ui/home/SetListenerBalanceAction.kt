package id.melsano.ui.home

import app.HomeFragment

class SetListenerBalanceAction(private val homeFragment: HomeFragment) : Function0<Unit> {

    override fun invoke() {
        // The total-profit click always goes through runWhenReady, never runs directly.
        homeFragment.runWhenReady(  TotalProfitClickAction(homeFragment))
    }

}
