/*
 * Turns the ongoing repayment held by the view model into a flat list for the installment screen.
 * A summary of the total amount and entry count leads, then each entry becomes a loan model
 * carrying per-status counts and sums plus a child item for every sub-installment. The result is
 * written to the view model's installments value.
 */
package id.melsano.ui.marketplace.loan.loaninformation.ongoingloaninfo

import app.ChildInstallmentItem
import app.InstallmentPaymentActivity
import o.InstallmentPaymentLoanModel
import app.InstallmentPaymentViewModel
import app.InstallmentSummary
import id.melsano.core.utils.orEmptyData
import id.melsano.model.response.OngoingRepaymentResponse

class ObserveDataResponseHandler(
    private val viewModel: InstallmentPaymentViewModel,
    private val activity: InstallmentPaymentActivity,
) : (OngoingRepaymentResponse) -> Unit {

    // Rebuilds the list from the view model's repayment data: the summary first, then one entry per installment.
    override fun invoke(response: OngoingRepaymentResponse) {
        val payorName: String = activity.loanDetail.value.payorName
        // If no ongoing repayment is held yet, nothing is built and the installments value keeps
        // its previous content.
        viewModel.ongoingRepayment.value?.let { ongoingRepayment ->
            val summary = InstallmentSummary(
                (ongoingRepayment.sumAmountInstallment() ?: 0).toLong(),
                ongoingRepayment.installments.orEmpty().size
            )
            // The summary always sits at index 0; a null total counts as 0, and a null
            // installments list leaves a list holding only the summary.
            val list = mutableListOf<Any>(summary)
            // Children are split by status code; for statuses P, B, P the paid list holds 2, the
            // beban list 1 and the late list 0, which become the counts below.
            ongoingRepayment.installments?.map { installment ->
                val paidInstallments =
                    installment.installments?.filter { installment -> installment.status == "P" }
                val bebanInstallments =
                    installment.installments?.filter { installment -> installment.status == "B" }
                val lateInstallments =
                    installment.installments?.filter { installment -> installment.status == "L" }

                // The first sum covers only the P, B and L lists while the count beside it uses
                // every child, so a child with any other status adds to the count but not to that
                // sum.
                InstallmentPaymentLoanModel(
                    (installment.rate?.toInt() ?: 0).toString(),
                    installment.grade.orEmpty(),
                    payorName.orEmptyData(),
                    installment.dueDate.orEmpty(),
                    installment.sumOfAmount(
                        paidInstallments.orEmpty(),
                        bebanInstallments.orEmpty(),
                        lateInstallments.orEmpty()
                    ),
                    installment.installments.orEmpty().size,
                    installment.sumOfAmount(
                        paidInstallments.orEmpty()
                    ),
                    paidInstallments.orEmpty().size,
                    installment.sumOfAmount(
                        bebanInstallments.orEmpty()
                    ),
                    bebanInstallments.orEmpty().size,
                    installment.sumOfAmount(
                        lateInstallments.orEmpty()
                    ),
                    lateInstallments.orEmpty().size,
                    installment.installments?.map { data ->
                        ChildInstallmentItem(
                            status = data.status.orEmpty(),
                            amount = data.amount?.toLong() ?: 0,
                            dueDate = data.dueDate.orEmpty(),
                            lateDue = data.late?.toInt() ?: 0
                        )
                    }.orEmpty()
                )
            }?.let { data ->
                list.addAll(data)
            }
            viewModel.installments.value = list
        }
    }
}
