/*
 * Handles a tap on the job menu the same way as the financial action: it tracks an analytics event
 * with the stored basic property pairs, bundles the activity's jobInformation under a fixed key
 * and starts the job information screen via jobLauncher.
 */
package id.melsano.openingaccount.ui.registration

import android.content.Intent

import androidx.core.os.bundleOf


import common.AnalyticsProvider
import id.melsano.openingaccount.ui.registration.jobinformation.JobInformationActivity

/**
 * ObserveJobStateHandler attaches this action to the job card.
 */
internal class JobMenuClickAction(private val activity: RegistrationActivity) : Function0<Unit> {
    override fun invoke() {
        val properties = activity.preferenceManager.getPropertyBasic2Pairs()
        // lateinit: throws UninitializedPropertyAccessException when tracking is not set up
        val moEngageDaoTracking = AnalyticsProvider.getInstance().moEngageDaoTracking
        moEngageDaoTracking.trackEvent("open dao job information", *properties)
        val bundle = bundleOf("job information data" to activity.jobInformation)
        val intent = Intent(activity, JobInformationActivity::class.java)
        intent.putExtras(bundle)
        activity.jobLauncher.launch(intent)
    }
}
