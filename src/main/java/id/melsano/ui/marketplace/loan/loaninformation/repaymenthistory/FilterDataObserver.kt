/*
 * Reacts to a filtered LoanDetails by showing the empty-state layout when its infoPayment map is
 * empty, and by giving the adapter that map's (key, summary) pairs sorted by key.
 */
package id.melsano.ui.marketplace.loan.loaninformation.repaymenthistory

import app.payment.LoanDetails
import o.DetailLateRepaymentHistoryActivity
import id.melsano.core.utils.setVisibility

class FilterDataObserver(
    private val activity: DetailLateRepaymentHistoryActivity
) : Function1<LoanDetails, Unit> {
    override fun invoke(filteredLoan: LoanDetails) {
        activity.viewBinding.layoutEmptyState.setVisibility(filteredLoan.infoPayment.isEmpty())
        activity.repaymentAdapter.setData(
            filteredLoan.infoPayment.toList()
                .sortedWith(FilterKeyComparator())
        )
    }
}
