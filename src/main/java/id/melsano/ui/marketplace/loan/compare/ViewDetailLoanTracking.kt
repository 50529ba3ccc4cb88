package id.melsano.ui.marketplace.loan.compare

import common.TrackingManager
import id.melsano.model.response.MarketplaceLoanModel

/** Emits the "click view detail loan" event for a compared loan. */
class ViewDetailLoanTracking(private val loan: MarketplaceLoanModel) {

    suspend fun invokeSuspend() {
        // Unlike FundingLoanTracking, this leaves out the basic user properties and sends only the
        // page source and loan detail attributes.
        val properties = arrayOf<Pair<String, Any?>>("page source" to "detail loan compare") +
            loan.loanDetailAttribute
        TrackingManager.getInstance().moEngageFundingTracking
            .track("click view detail loan", *properties)
    }
}
