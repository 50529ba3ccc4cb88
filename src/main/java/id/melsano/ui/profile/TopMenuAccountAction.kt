/*
 * Logs an account settings click to MoEngage, then starts SettingAccountActivity from the
 * fragment's activity. requireActivity throws if the fragment is not attached to an activity.
 */
package id.melsano.ui.profile

import android.content.Intent
import id.melsano.ui.profile.settingaccount.SettingAccountActivity
import o.ProfileFragment
import app.AnalyticsManager

class TopMenuAccountAction(private val fragment: ProfileFragment) : () -> Unit {

    override fun invoke() {
        AnalyticsManager.instance.moEngageTracking.trackEvent(
            "click account setting"
        )

        fragment.requireActivity().let { context ->
            context.startActivity(Intent(context, SettingAccountActivity::class.java))
        }
    }
}
