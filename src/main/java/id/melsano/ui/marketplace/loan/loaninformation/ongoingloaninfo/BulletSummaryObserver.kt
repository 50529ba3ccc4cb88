/*
 * Reacts to a repayment response by toggling the bullet, installment, separator and empty-state
 * sections, then builds a LoanRepaymentSummary and stores it in the view model's bindingLiveData.
 * Section visibility comes from the incoming response, but the totals are read from
 * viewModel.repaymentLiveData, so that LiveData must already hold data for a summary to be
 * produced.
 */
package id.melsano.ui.marketplace.loan.loaninformation.ongoingloaninfo

import androidx.core.view.isVisible

import app.LoanRepaymentSummary
import app.OngoingLoanInfoActivity
import app.OngoingLoanInfoViewModel

import id.melsano.core.utils.setVisibility
import id.melsano.model.response.OngoingRepaymentResponse

internal class BulletSummaryObserver(
    private val activity: OngoingLoanInfoActivity,
    private val viewModel: OngoingLoanInfoViewModel,
) : (OngoingRepaymentResponse) -> Unit {

    override fun invoke(data: OngoingRepaymentResponse) {
        with(activity.binding) {
            // Null lists count as empty, so the separator shows only when both sections show, and
            // the empty state only when neither does.
            constBullet.setVisibility(data.bullets.orEmpty().isNotEmpty())
            constInstallment.setVisibility(data.installments.orEmpty().isNotEmpty())
            separator.setVisibility(data.bullets.orEmpty().isNotEmpty() && data.installments.orEmpty().isNotEmpty())

            // When repaymentLiveData holds null, no summary is posted.
            viewModel.repaymentLiveData.value?.let {
                // Null amounts add 0. For example, bullets of 100 (B), 200 (L) and null (B) give a
                // total of 300 over 3; B gives 100 over 2 and L gives 200 over 1. Any other status
                // counts only toward the totals.
                val bulletTotalAmount = it.bullets?.sumOf { bullet -> bullet.amount?.toLong() ?: 0L } ?: 0L
                val bulletTotalCount = it.bullets.orEmpty().size
                val bulletGroup = it.bullets?.groupBy { bullet -> bullet.status } ?: mapOf()

                val bulletB = bulletGroup["B"]
                val bulletBAmount = bulletB?.sumOf { b -> b.amount?.toLong() ?: 0L } ?: 0L
                val bulletBCount = bulletB?.size ?: 0

                val bulletL = bulletGroup["L"]
                val bulletLAmount = bulletL?.sumOf { l -> l.amount?.toLong() ?: 0L } ?: 0L
                val bulletLCount = bulletL?.size ?: 0

                val installmentTotalAmount = it.sumAmountInstallment()
                val installmentTotalCount = it.installments.orEmpty().size
                val installmentPAmount = it.sumAmountInstallment("P")
                val installmentBAmount = it.sumAmountInstallment("B")
                val installmentLAmount = it.sumAmountInstallment("L")

                // Totals add the bullet and installment figures, and the P, B and L installment
                // sums fill the paid fields.
                viewModel.bindingLiveData.value = LoanRepaymentSummary(
                    totalAmount = bulletTotalAmount + installmentTotalAmount,
                    totalCount = bulletTotalCount + installmentTotalCount,
                    bulletAmount = bulletTotalAmount,
                    bulletCount = bulletTotalCount,
                    bulletBAmount = bulletBAmount,
                    bulletBCount = bulletBCount,
                    bulletLAmount = bulletLAmount,
                    bulletLCount = bulletLCount,
                    installmentAmount = installmentTotalAmount,
                    installmentCount = installmentTotalCount,
                    paidPAmount = installmentPAmount,
                    paidBAmount = installmentBAmount,
                    paidLAmount = installmentLAmount
                )
            }

            viewEmptyState.isVisible = data.bullets.orEmpty().isEmpty() && data.installments.orEmpty().isEmpty()
        }
    }
}
