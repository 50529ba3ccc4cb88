/*
 * Sends the "click funding loan" event with a fixed page source, the host's basic user properties
 * and the compared loan's detail attributes.
 */
package id.melsano.ui.marketplace.loan.compare

import common.CompareLoanHost
import common.TrackingManager
import id.melsano.model.response.MarketplaceLoanModel

/** Emits the "click funding loan" event for a compared loan. */
class FundingLoanTracking(
    private val host: CompareLoanHost,
    private val loan: MarketplaceLoanModel,
) {

    suspend fun invokeSuspend() {
        // Properties are joined in this order into one array, which track receives spread as
        // varargs.
        val properties = arrayOf<Pair<String, Any?>>("page source" to "detail loan compare") +
            host.preferenceManager.value.getPropertyBasic2Pairs() +
            loan.loanDetailAttribute
        TrackingManager.getInstance().moEngageFundingTracking
            .track("click funding loan", *properties)
    }
}
