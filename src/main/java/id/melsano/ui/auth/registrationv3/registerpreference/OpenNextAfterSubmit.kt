/*
 * Handles the submit result: on true it records an Adjust event and opens the next screen,
 * clearing the task; false is ignored.
 */
package id.melsano.ui.auth.registrationv3.registerpreference

import android.content.Intent
import app.FingerprintSetupActivity
import o.RegisterPreferenceActivity
import app.RegistrationNextActivity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import id.melsano.core.utils.isFingerprintAvailable
import kotlin.jvm.internal.Lambda

class OpenNextAfterSubmit(private val activity: RegisterPreferenceActivity) : Lambda<Unit>(1), (Boolean) -> Unit {

    // After a successful submit, continue to fingerprint setup when the device supports it
    override fun invoke(it: Boolean) {
        if (it) {
            Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN"))
            if (activity.isFingerprintAvailable()) {
                activity.startActivity(Intent(activity, FingerprintSetupActivity::class.java))
                // finishAffinity closes this activity and the ones beneath it with the same
                // affinity, so Back cannot return into registration.
                activity.finishAffinity()
                return
            }
            // Reached only when fingerprint is unavailable.
            activity.startActivity(Intent(activity, RegistrationNextActivity::class.java))
            activity.finishAffinity()
        }
    }
}
