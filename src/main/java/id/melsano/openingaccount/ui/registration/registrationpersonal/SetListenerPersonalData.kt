package id.melsano.openingaccount.ui.registration.registrationpersonal

import android.content.Intent
import androidx.core.os.bundleOf
import o.PersonalDataActivity
import o.RegistrationPersonalActivity
import o.TrackerProvider

class SetListenerPersonalData(private val activity: RegistrationPersonalActivity) : () -> Unit {
    override fun invoke() {
        openPage()
    }

    /**
     * The open event is tracked first. The result returns through personalDataLauncher, and
     * userInfo travels under the shared extra key.
     */
    private fun openPage() {
        TrackerProvider.getInstance().moEngageDaoTracking
            .track(
                "open dao personal information - personal data",
                *activity.preferenceManager.getPropertyBasic2_2()
            )
        activity.personalDataLauncher.launch(Intent(activity, PersonalDataActivity::class.java).apply {
            putExtras(bundleOf("personal information data" to activity.userInfo))
        })
    }
}
