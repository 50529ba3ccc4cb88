/*
 * Records a notification settings click with MoEngage, then starts SettingNotificationActivity
 * from the hosting activity. requireActivity throws an IllegalStateException when the fragment is
 * detached.
 */
package id.melsano.ui.profile

import android.content.Intent
import id.melsano.ui.profile.settingnotification.SettingNotificationActivity
import o.ProfileFragment
import app.AnalyticsManager

class TopMenuNotificationAction(private val fragment: ProfileFragment) : () -> Unit {

    override fun invoke() {
        AnalyticsManager.instance.moEngageTracking.trackEvent(
            "click notification setting"
        )

        fragment.requireActivity().let { context ->
            context.startActivity(Intent(context, SettingNotificationActivity::class.java))
        }
    }
}
