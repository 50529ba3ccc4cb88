/*
 * Records a failed submit as an analytics event, with the failure reason placed ahead of the
 * stored response's own tracking data.
 */
package id.melsano.ui.privyverfication

import common.AnalyticsProvider
import app.PrivyVerificationFormActivity

class FailSubmitListener(private val activity: PrivyVerificationFormActivity) : (String) -> Unit {
    override fun invoke(p1: String) {
        val errorMessage = listOf<Pair<String, Any>>(
            "fail submit update privy reason" to p1
        )
        // With no stored invalid response nothing is tracked at all, and the reason string is not
        // sent on its own.
        activity.privyInvalidResponse.value?.let { response ->
            val trackData = errorMessage.plus(response.trackingData)
            AnalyticsProvider.get().moEngageCompletingDataTracking.trackEvent("ld - invalid privy - fail submit data", *trackData.toTypedArray())
        }
    }
}
