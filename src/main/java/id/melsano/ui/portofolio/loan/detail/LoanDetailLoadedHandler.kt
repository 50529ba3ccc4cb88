/*
 * Stores a loaded loan detail in the view model, derives two flags from its repayment status, and
 * passes false to lateVisible.
 */
package id.melsano.ui.portofolio.loan.detail

import id.melsano.model.response.DetailPortfolioLoan
import o.InfoLoanViewModel

internal class LoanDetailLoadedHandler(
    private val viewModel: InfoLoanViewModel
) : (DetailPortfolioLoan) -> Unit {
    override fun invoke(detail: DetailPortfolioLoan) {
        viewModel.detail.i(detail)
        // A null summary or null status compares unequal to both strings, so both flags receive
        // false.
        viewModel.isFullPaid.i(detail.repaymentSummaryStatus?.status == "FULL_PAID")
        viewModel.isLate.i(detail.repaymentSummaryStatus?.status == "LATE")
        viewModel.lateVisible.i(false)
    }
}
