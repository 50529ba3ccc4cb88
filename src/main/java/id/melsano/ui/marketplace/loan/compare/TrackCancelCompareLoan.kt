/*
 * Reports a cancel-compare event with whether any loan is selected and the selected count,
 * followed by the basic preference properties.
 */
package id.melsano.ui.marketplace.loan.compare

import id.melsano.core.utils.toInt

suspend fun LoanCompareActivity.trackCancelCompareLoan() {
    val map = arrayOf<Pair<String, Any?>>(
        "has selected loan" to hasSelectedLoan.toInt(),
        "count selected loan" to viewModel.selectedCount
    ) + preferences.getPropertyBasic2Pairs()
    Tracking.getInstance().moEngageFundingTracking.track("ld - click cancel compare loans - marketplace", *map)
}
