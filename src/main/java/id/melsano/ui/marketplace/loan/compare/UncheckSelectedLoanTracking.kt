package id.melsano.ui.marketplace.loan.compare

import common.TrackingManager

/** Emits the "ld - uncheck selected loan - compare loans" event. */
internal class UncheckSelectedLoanTracking {

    suspend fun invokeSuspend() {
        // The page source is the only property, so the event does not identify which loan was
        // unchecked.
        val properties = arrayOf<Pair<String, Any?>>("page source" to "detail loan compare")
        TrackingManager.getInstance().moEngageFundingTracking
            .track("ld - uncheck selected loan - compare loans", *properties)
    }
}
