/*
 * Opens the personal data screen: each invocation first records an open event with the stored
 * basic properties, then starts PersonalDataActivity through the activity's personalDataLauncher.
 */
package id.melsano.openingaccount.ui.registration.registrationpersonal

import android.content.Intent
import androidx.core.os.bundleOf
import app.PersonalInformationActivity as PersonalDataActivity
import o.RegistrationPersonalActivity
import common.AnalyticsProvider as TrackerProvider

class SetListenerPersonalData(private val activity: RegistrationPersonalActivity) : () -> Unit {
    override fun invoke() {
        openPage()
    }

    private fun openPage() {
        TrackerProvider.getInstance().moEngageDaoTracking
            .track(
                "open dao personal information - personal data",
                *activity.preferenceManager.getPropertyBasic2Pairs()
            )
        activity.personalDataLauncher.launch(Intent(activity, PersonalDataActivity::class.java).apply {
            // Passes the activity's current userInfo under the personal information data key, the
            // same key the residence, spouse and upload launchers use.
            putExtras(bundleOf("personal information data" to activity.userInfo))
        })
    }
}
