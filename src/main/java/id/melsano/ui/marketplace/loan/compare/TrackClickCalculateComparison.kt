package id.melsano.ui.marketplace.loan.compare

import app.TrackerHolder

/**
 * Being suspend, it must be called from a coroutine, as SubmitAmountListener does with
 * lifecycleScope.
 */
suspend fun trackClickCalculateComparison(comparedAmount: Long, activity: LoanDetailCompareActivity) {
    // The compared amount is sent together with the user's basic tracking properties
    val properties = arrayOf<Pair<String, Any?>>("compared amount" to comparedAmount) +
        activity.preferenceManager.propertyBasic2
    TrackerHolder.getInstance().moEngageFundingTracking.track(
        "ld - click calculate comparison",
        *properties
    )
}
