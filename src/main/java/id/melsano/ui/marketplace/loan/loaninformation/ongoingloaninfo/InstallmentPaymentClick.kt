/*
 * Opens the installment payment screen through the activity's filterDialog launcher, sending the
 * current repayment detail and loan status as extras.
 */
package id.melsano.ui.marketplace.loan.loaninformation.ongoingloaninfo

import android.content.Intent

import androidx.core.os.bundleOf

import app.InstallmentPaymentActivity
import app.OngoingLoanInfoActivity

import id.melsano.model.response.LoanStatusModel

import app.payment.LoanDetail

internal class InstallmentPaymentClick(
    private val activity: OngoingLoanInfoActivity,
    private val loanStatus: LoanStatusModel,
) : () -> Unit {

    override fun invoke() {
        // The cast fails if repaymentAdapter.value is null or another type, and each extra must be
        // a type a Bundle can store.
        activity.filterDialog.launch(
            Intent(activity, InstallmentPaymentActivity::class.java).putExtras(
                bundleOf(
                    "cta_funding_info" to (activity.repaymentAdapter.value as LoanDetail),
                    "loan_status" to loanStatus,
                )
            )
        )
    }

}
