/*
 * Opens the spouse data screen: each invocation first records an open event with the stored basic
 * properties, then starts CoupleDataActivity through the activity's spouseLauncher.
 */
package id.melsano.openingaccount.ui.registration.registrationpersonal

import android.content.Intent
import androidx.core.os.bundleOf
import o.CoupleDataActivity
import o.RegistrationPersonalActivity
import common.AnalyticsProvider as TrackerProvider

class SetListenerSpouse(private val activity: RegistrationPersonalActivity) : () -> Unit {
    override fun invoke() {
        openPage()
    }

    private fun openPage() {
        TrackerProvider.getInstance().moEngageDaoTracking
            .track(
                "open dao personal information - spouse data",
                *activity.preferenceManager.getPropertyBasic2Pairs()
            )
        activity.spouseLauncher.launch(
            Intent(activity, CoupleDataActivity::class.java).apply {
                // Sends the activity's current userInfo under the same personal information data
                // key that the other section launchers use.
                putExtras(bundleOf("personal information data" to activity.userInfo))
            }
        )
    }
}
