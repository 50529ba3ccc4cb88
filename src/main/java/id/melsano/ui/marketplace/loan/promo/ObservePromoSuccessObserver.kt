/*
 * On a successfully applied promo, logs a success event with its code and returns the promo to the
 * calling screen as an OK result.
 */
package id.melsano.ui.marketplace.loan.promo

import androidx.core.os.bundleOf
import app.ListPromoActivity
import app.analytics
import id.melsano.core.utils.setResultOKWithBundle
import app.payment.PromoData

class ObservePromoSuccessObserver(private val activity: ListPromoActivity) : (PromoData) -> Unit {
    override operator fun invoke(it: PromoData) {
        // A null promo code is tracked as an empty string.
        val pairs = activity.trackingProperty + arrayOf("promocode" to it.code.orEmpty())
        analytics().moEngageFundingTracking.trackEvent(
            "success to apply promo code",
            *pairs
        )
        // The bundle carries the promo under PROMO and marks its type as USE_PROMO for the
        // receiving screen.
        activity.setResultOKWithBundle(
            bundleOf(
                "PROMO" to it,
                "DETAIL_PROMO_TYPE" to "USE_PROMO"
            ), true
        )
    }
}
