/*
 * On invoke, hands a TotalProfitClickAction for the same fragment to runWhenReady.
 */
package id.melsano.ui.home

import o.HomeDashboardFragment

class SetListenerBalanceAction(private val homeFragment: HomeDashboardFragment) : Function0<Unit> {

    override fun invoke() {
        homeFragment.runWhenReady(  TotalProfitClickAction(homeFragment))
    }

}
