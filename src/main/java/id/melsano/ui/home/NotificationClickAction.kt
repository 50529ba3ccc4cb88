/*
 * Hands runWhenReady a GoToNotificationPageAction for the same fragment each time it is invoked.
 */
package id.melsano.ui.home

import o.HomeDashboardFragment

class NotificationClickAction(private val homeFragment: HomeDashboardFragment) : Function0<Unit> {
    override fun invoke() {
        homeFragment.runWhenReady(GoToNotificationPageAction(homeFragment))
    }
}
