package id.melsano.ui.home

import app.HomeFragment

class NotificationClickAction(private val homeFragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        // Opening notifications is wrapped in runWhenReady rather than run immediately.
        homeFragment.runWhenReady(GotoNotificationPageAction(homeFragment))
    }
}
