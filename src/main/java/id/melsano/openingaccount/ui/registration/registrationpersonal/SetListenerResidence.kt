/*
 * Opens the residence address screen: each invocation first logs an open event with the stored
 * basic properties, then starts ResidenceAddressActivity through the activity's residenceLauncher.
 */
package id.melsano.openingaccount.ui.registration.registrationpersonal

import android.content.Intent
import androidx.core.os.bundleOf
import o.RegistrationPersonalActivity
import shared.DomicileAddressActivity as ResidenceAddressActivity
import common.AnalyticsProvider as TrackerProvider

class SetListenerResidence(private val activity: RegistrationPersonalActivity) : () -> Unit {
    override fun invoke() {
        openPage()
    }

    private fun openPage() {
        TrackerProvider.getInstance().moEngageDaoTracking
            .track(
                "open dao personal information - residence address",
                *activity.preferenceManager.getPropertyBasic2Pairs()
            )
        activity.residenceLauncher.launch(
            Intent(activity, ResidenceAddressActivity::class.java).apply {
                // The whole current userInfo is attached as an extra, so the screen gets the
                // values held at the moment this listener runs.
                putExtras(bundleOf("personal information data" to activity.userInfo))
            }
        )
    }
}
