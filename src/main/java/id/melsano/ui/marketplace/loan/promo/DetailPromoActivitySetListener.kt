/*
 * Handles the promo detail screen's action as a no-argument callable: depending on how the screen
 * was opened, it returns either the promo code or a cancel marker as an OK result and sends a
 * matching analytics event.
 */
package id.melsano.ui.marketplace.loan.promo

import androidx.core.os.bundleOf
import id.melsano.core.utils.setResultOKWithBundle
import app.analytics
import o.DetailPromoActivity

class DetailPromoActivitySetListener(
    private val activity: DetailPromoActivity
) : () -> Unit {

    override fun invoke() {
        with(activity) {
            // Only the exact extra "USE_PROMO" takes this branch; a missing extra or any other
            // value falls through to the cancel path.
            if (intent.getStringExtra("DETAIL_PROMO_TYPE") == "USE_PROMO") {
                val pairs = trackingProperty + arrayOf(
                    Pair("promocode", promoData?.code.orEmpty()),
                    Pair("use promocode source", "promo detail")
                )
                analytics().moEngageFundingTracking.trackEvent(
                    "click use promo code",
                    *pairs
                )
                setResultOKWithBundle(bundleOf("PROMO_NAME" to promoData?.code))
                return
            }

            setResultOKWithBundle(bundleOf("DETAIL_PROMO_TYPE" to "CANCEL_PROMO"))
            val pairs = trackingProperty + arrayOf(
                Pair("promocode", promoData?.code.orEmpty()),
                Pair("cancel source", "promo detail")
            )
            analytics().moEngageFundingTracking.trackEvent(
                "cancel promo applied",
                *pairs
            )
        }
    }
}
