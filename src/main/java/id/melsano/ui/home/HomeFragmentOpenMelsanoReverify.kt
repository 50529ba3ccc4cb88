/*
 * Handles a tap on the Melsano invalid-data notification box. It logs a tracking event with the
 * response's tracking data. It then opens MelsanoInfoReverifyActivity through the fragment's
 * launcher, passing the response, a "home_page" source and the reject reason as extras.
 */
package id.melsano.ui.home

import android.content.Intent
import androidx.core.os.bundleOf
import id.melsano.model.response.MelsanoInvalidResponse
import common.AnalyticsProvider
import o.HomeDashboardFragment
import id.melsano.ui.investreeverification.MelsanoInfoReverifyActivity

class HomeFragmentOpenMelsanoReverify(
    private val fragment: HomeDashboardFragment
) : (MelsanoInvalidResponse) -> Unit {
    override fun invoke(melsanoInvalid: MelsanoInvalidResponse) {
        val trackingData = melsanoInvalid.getTrackingData()
        // The spread operator passes trackingData as varargs, so getTrackingData must return an
        // array.
        AnalyticsProvider.get().moEngageCompletingDataTracking.track(
            "ld - invalid inv checking - click notification box melsano checking",
            *trackingData
        )
        fragment.launcher.launch(
            Intent(fragment.requireActivity(), MelsanoInfoReverifyActivity::class.java).apply {
                // With CLEAR_TOP and SINGLE_TOP together, a running instance of the activity in
                // the task is brought forward and given the new intent, and the activities above
                // it are cleared.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                bundleOf(
                    "melsano_invalid_data" to melsanoInvalid,
                    "page_source" to "home_page",
                    "reject_reason" to melsanoInvalid.rejectReason
                ).also { putExtras(it) }
            }
        )
    }
}
