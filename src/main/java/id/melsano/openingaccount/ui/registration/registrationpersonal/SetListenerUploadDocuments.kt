/*
 * Opens the identity document upload screen: each invocation first records an open event with the
 * stored basic properties, then starts UploadIdentityDocumentsActivity through the activity's
 * uploadDocumentsLauncher.
 */
package id.melsano.openingaccount.ui.registration.registrationpersonal

import android.content.Intent
import androidx.core.os.bundleOf
import o.RegistrationPersonalActivity
import common.AnalyticsProvider as TrackerProvider
import o.UploadIdentityDocumentsActivity

class SetListenerUploadDocuments(private val activity: RegistrationPersonalActivity): () -> Unit{
    override fun invoke() {
        openPage()
    }

    private fun openPage() {
        TrackerProvider.getInstance().moEngageDaoTracking
            .track(
                "open dao personal information - upload identity documents",
                *activity.preferenceManager.getPropertyBasic2Pairs()
            )
        activity.uploadDocumentsLauncher.launch(
            Intent(
                activity,
                UploadIdentityDocumentsActivity::class.java
            ).apply {
                // The current userInfo goes under the personal information data key, matching the
                // personal data, residence and spouse launchers.
                putExtras(bundleOf("personal information data" to activity.userInfo))
            }
        )
    }
}
