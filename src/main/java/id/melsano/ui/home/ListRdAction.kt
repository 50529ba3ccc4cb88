package id.melsano.ui.home

import app.HomeFragment

class ListRdAction(private val homeFragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        // Passes the same boolean pair as ListSbnAction, in that order.
        homeFragment.runWhenReady(
            GoToListRdAction(
                true,
                homeFragment,
                false
            )
        )
    }
}
