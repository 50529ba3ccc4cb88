package id.melsano.ui.home

import app.HomeFragment

class ListSbnAction(private val homeFragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        with(homeFragment) {
            // The same flag arguments as ListRdAction, in order: true, this fragment, false.
            runWhenReady(
                GotoListSbnAction(
                    true,
                    homeFragment,
                    false
                )
            )
        }
    }
}
