/*
 * Reports an unchecked loan with a single fixed page-source property.
 */
package id.melsano.ui.marketplace.loan.compare

suspend fun LoanCompareActivity.trackUncheckSelectedLoan() {
    val map = arrayOf(
        "page source" to "loan compare"
    )
    Tracking.getInstance().moEngageFundingTracking.track("ld - uncheck selected loan - compare loans", *map)
}
