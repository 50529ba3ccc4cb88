/*
 * Handles a tap on the Privy invalid-data notification box. It records a tracking event with the
 * response's tracking data. It then opens PrivyInvalidDataActivity through the fragment's
 * launcher, with the response, a "home_page" source and the reject reason as extras.
 */
package id.melsano.ui.home

import android.content.Intent
import androidx.core.os.bundleOf
import id.melsano.model.response.PrivyInvalidResponse
import app.PrivyInvalidDataActivity
import common.AnalyticsProvider
import o.HomeDashboardFragment

class HomeFragmentOpenPrivyInvalidData(
    private val fragment: HomeDashboardFragment
) : (PrivyInvalidResponse) -> Unit {
    override fun invoke(privyInvalid: PrivyInvalidResponse) {
        val trackingData = privyInvalid.trackingData
        AnalyticsProvider.get().moEngageCompletingDataTracking.trackEvent(
            "ld - invalid privy - click notification box privy checking",
            *trackingData
        )
        fragment.launcher.launch(
            Intent(fragment.requireActivity(), PrivyInvalidDataActivity::class.java).apply {
                // If the activity is already in the task, it is brought forward with these extras
                // and no second copy is stacked.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // bundleOf throws for values a Bundle cannot hold, so the response must be a
                // supported type such as Parcelable or Serializable.
                bundleOf(
                    "privy_invalid_data" to privyInvalid,
                    "page_source" to "home_page",
                    "reject_reason" to privyInvalid.rejectReason
                ).also { putExtras(it) }
            }
        )
    }
}
