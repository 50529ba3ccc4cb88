/*
 * Reports a checked loan, using that loan's own compared-attribute pairs as the event properties.
 */
package id.melsano.ui.marketplace.loan.compare

import id.melsano.model.response.MarketplaceLoanModel

suspend fun trackCheckSelectedLoan(loan: MarketplaceLoanModel) {
    val map = loan.loanDetailComparedAttribute
    Tracking.getInstance().moEngageFundingTracking.track("ld - check selected loan - compare loans", *map)
}
