package id.melsano.ui.marketplace.loan.compare

import app.LoanDetailCompareActivity
import common.TrackingManager

/**
 * Being suspend, it must be called from a coroutine, as SubmitAmountListener does with
 * lifecycleScope.
 */
suspend fun trackClickCalculateComparison(comparedAmount: Long, activity: LoanDetailCompareActivity) {
    // The compared amount is sent together with the user's basic tracking properties
    val properties = arrayOf<Pair<String, Any?>>("compared amount" to comparedAmount) +
        activity.preferenceManager.getPropertyBasic2Pairs()
    TrackingManager.getInstance().moEngageFundingTracking.track(
        "ld - click calculate comparison",
        *properties
    )
}
