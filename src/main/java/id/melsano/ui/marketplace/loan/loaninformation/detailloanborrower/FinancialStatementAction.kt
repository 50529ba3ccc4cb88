/*
 * Opens the financial statement screen through the activity's fundedResultLauncher. It passes the
 * financial list, the current loan detail and the loan status as extras.
 */
package id.melsano.ui.marketplace.loan.loaninformation.detailloanborrower

import android.content.Intent
import androidx.core.os.bundleOf
import app.DetailLoanBorrowerActivity
import app.FinancialStatementActivity
import id.melsano.model.response.Financial
import id.melsano.model.response.LoanStatusModel

internal class FinancialStatementAction(
    private val activity: DetailLoanBorrowerActivity,
    private val listFinancial: List<Financial>,
    private val loanStatusModel: LoanStatusModel,
) : () -> Unit {
    override fun invoke() {
        // loanDetail.value is read when the action runs, not when the action is built. The same
        // launcher is used by the ongoing-funding and repayment-history actions, so all three
        // results come back to one callback.
        activity.fundedResultLauncher.launch(
            Intent(activity, FinancialStatementActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        "list_financial" to listFinancial,
                        "cta_funding_info" to activity.loanDetail.value,
                        "loan_status" to loanStatusModel,
                    ),
                )
            },
        )
    }
}
