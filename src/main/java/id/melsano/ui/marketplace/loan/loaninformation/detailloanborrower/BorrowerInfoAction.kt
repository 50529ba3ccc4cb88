/*
 * Expands the borrower description: invoking it writes the full borrowerDesc into the description
 * view and hides the read-more link.
 */
package id.melsano.ui.marketplace.loan.loaninformation.detailloanborrower

import app.DetailLoanBorrowerBinding
import id.melsano.core.utils.gone

internal class BorrowerInfoAction(
    private val holder: DetailLoanBorrowerBinding,
    private val borrowerDesc: String,
) : () -> Unit {
    override fun invoke() {
        holder.borrowerDescText.setText(borrowerDesc)
        gone(holder.tvBorrowerDescReadMore)
    }
}
