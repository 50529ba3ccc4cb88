package id.melsano.ui.home

import android.content.Intent
import o.AppAnalytics
import o.HomeDashboardFragment
import o.NotificationActivity

class GoToNotificationPageAction(private val homeFragment: HomeDashboardFragment) : () -> Unit {

    override fun invoke() {
        openNotifications()
    }

    private fun openNotifications() {
        // The count is read at tap time, before the notification screen opens; requireActivity
        // throws if the fragment is detached.
        AppAnalytics.get().moEngageTracking.track("click notification", "total notification" to homeFragment.notificationCount)
        homeFragment.notificationLauncher.launch(Intent(homeFragment.requireActivity(),
                NotificationActivity::class.java))
    }

}
