package id.melsano.ui.marketplace.loan.compare

import common.CompareLoanHost
import common.TrackingManager

/** Emits the "ld - click select loan - compare loans" event with the basic user properties. */
class SelectLoanCompareTracking(private val host: CompareLoanHost) {

    suspend fun invokeSuspend() {
        // Only the basic user properties are sent, with no page source or loan attributes
        // attached.
        val properties = host.preferenceManager.value.getPropertyBasic2Pairs()
        TrackingManager.getInstance().moEngageFundingTracking.track("ld - click select loan - compare loans", *properties)
    }
}
