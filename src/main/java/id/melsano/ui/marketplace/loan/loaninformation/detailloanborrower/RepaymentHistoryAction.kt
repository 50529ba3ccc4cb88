/*
 * Opens the repayment history screen through fundedResultLauncher. It passes the current loan
 * detail and the loan status given at construction.
 */
package id.melsano.ui.marketplace.loan.loaninformation.detailloanborrower

import android.content.Intent
import androidx.core.os.bundleOf
import app.DetailLoanBorrowerActivity
import app.RepaymentHistoryActivity
import id.melsano.model.response.LoanStatusModel

internal class RepaymentHistoryAction(
    private val activity: DetailLoanBorrowerActivity,
    private val loanStatusModel: LoanStatusModel,
) : () -> Unit {
    override fun invoke() {
        // loanDetail.value is read when the action runs, so the most recent loan detail is sent.
        // The result goes to the fundedResultLauncher callback, which this action shares with the
        // other funded-loan screens.
        activity.fundedResultLauncher.launch(
            Intent(activity, RepaymentHistoryActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        "cta_funding_info" to activity.loanDetail.value,
                        "loan_status" to loanStatusModel,
                    ),
                )
            },
        )
    }
}
