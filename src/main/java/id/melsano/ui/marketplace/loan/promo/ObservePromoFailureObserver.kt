/*
 * Shows a failure message under the promo field and logs a failure event with the entered code and
 * that reason.
 */
package id.melsano.ui.marketplace.loan.promo

import app.core.common.extension.setBackgroundError
import app.ListPromoActivity
import app.analytics
import id.melsano.core.utils.textToString

class ObservePromoFailureObserver(private val activity: ListPromoActivity) : (String) -> Unit {
    override operator fun invoke(it: String) {
        val binding = activity.viewBinding
        binding.tvPromoError.text = it
        // The field gets its error background only for a non-empty message; an empty string blanks
        // the text and clears the styling, yet still logs an event.
        binding.etPromo.setBackgroundError(it.isNotEmpty())
        val pairs = activity.trackingProperty + arrayOf(
            "promocode" to binding.etPromo.textToString(),
            "fail reason" to it
        )
        analytics().moEngageFundingTracking.trackEvent(
            "fail to apply promo code",
            *pairs
        )
    }
}
