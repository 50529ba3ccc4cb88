/*
 * Makes the loan at index 0 the selected loan, unless the APU PPT dialog must be shown first, in
 * which case nothing is selected.
 */
package id.melsano.ui.marketplace.loan.compare

import app.LoanDetailCompareActivity

class SelectFirstLoanListener(
    private val activity: LoanDetailCompareActivity
) : () -> Unit {

    override fun invoke() {
        val loanItem = activity.viewModel.getLoanModel(0)

        if (activity.preferenceManager.isShowApuPpt) {
            activity.apuPptDialog.show()
        } else {
            // With no loan at index 0, nothing changes.
            loanItem?.let {
                activity.updateLoan(it)
                activity.viewModel.selectedLoan = it
                activity.viewModel.selectedLoansLiveData.value = activity.viewModel.userData.pmpStatusId
            }
        }
    }
}
