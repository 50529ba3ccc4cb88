/*
 * On each repayment-history event, this chooses between the empty state and the filter sheet. With
 * no payment info, it shows the empty-state layout and hides tvFilter; otherwise it hides the
 * empty state and replaces bottomSheetFilter. The branch is chosen from activity.loanDetails, so
 * that must already hold current data when this runs.
 */
package id.melsano.ui.marketplace.loan.loaninformation.repaymenthistory

import o.DetailLateRepaymentHistoryActivity
import o.LoanListBottomSheet
import id.melsano.core.utils.gone
import id.melsano.core.utils.visible
import id.melsano.model.response.HistoryRepaymentResponse

class HistoryResponseObserver(
    private val activity: DetailLateRepaymentHistoryActivity
) : Function1<HistoryRepaymentResponse, Unit> {
    override fun invoke(response: HistoryRepaymentResponse) {

        if (activity.loanDetails.infoPayment.isEmpty()) {
            with(activity.viewBinding) {
                layoutEmptyState.visible()
                tvFilter.gone()
            }
        } else {
            activity.viewBinding.layoutEmptyState.gone()
            activity.apply {
                // Each call builds a new sheet. Picking an entry runs FilterSelectionHandler
                // against repaymentFilterMap.
                bottomSheetFilter = LoanListBottomSheet(
                    activity,
                    filterLabels,
                    diffCallback,
                    FilterSelectionHandler(activity, repaymentFilterMap)
                )
            }
        }
    }
}
