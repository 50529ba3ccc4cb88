/*
 * Works as a callback that logs a notification click and then starts NotificationsActivity through
 * the fragment's notificationLauncher.
 */
package id.melsano.ui.home

import android.content.Intent
import app.AnalyticsManager
import o.HomeDashboardFragment
import id.melsano.ui.notifications.NotificationsActivity

class GoToNotificationPageAction(private val homeFragment: HomeDashboardFragment) : () -> Unit {

    override fun invoke() {
        openNotifications()
    }

    private fun openNotifications() {
        // The event attribute takes whatever value notificationCount holds at the moment of the
        // click.
        AnalyticsManager.instance.moEngageTracking.trackEvent("click notification", "total notification" to homeFragment.notificationCount)
        homeFragment.notificationLauncher.launch(Intent(homeFragment.requireActivity(),
                NotificationsActivity::class.java))
    }

}
