/*
 * Opens the ongoing-funding screen through fundedResultLauncher. It passes the current loan detail
 * and the loan status it was built with.
 */
package id.melsano.ui.marketplace.loan.loaninformation.detailloanborrower

import android.content.Intent
import androidx.core.os.bundleOf
import app.DetailLoanBorrowerActivity
import app.OngoingFundingActivity
import id.melsano.model.response.LoanStatusModel

internal class OngoingFundingAction(
    private val activity: DetailLoanBorrowerActivity,
    private val loanStatusModel: LoanStatusModel,
) : () -> Unit {
    override fun invoke() {
        // The loan detail is read from loanDetail.value when the action runs. The shared launcher
        // sends this screen's result to the same callback that the financial-statement and
        // repayment actions use.
        activity.fundedResultLauncher.launch(
            Intent(activity, OngoingFundingActivity::class.java).apply {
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
