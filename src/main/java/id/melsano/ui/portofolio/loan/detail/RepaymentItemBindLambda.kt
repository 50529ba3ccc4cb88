/*
 * Fills the single-repayment layout from one Repayment, formatting dates and money with shared
 * helpers and the fragment's context.
 */
package id.melsano.ui.portofolio.loan.detail

import o.CurrencyFormatter
import app.PaymentSchemePortfolioFragment
import app.PortfolioPaymentSchemeBinding
import app.bindStatus
import id.melsano.core.utils.convertDate
import id.melsano.core.utils.orEmptyData
import id.melsano.model.response.Repayment

class RepaymentItemBindLambda(private val fragment: PaymentSchemePortfolioFragment) :
    (Repayment) -> Unit {

    override fun invoke(item: Repayment) {
        // viewBinding must be non-null and a PortfolioPaymentSchemeBinding, or the !! or the cast
        // throws before any view is set.
        with(fragment.viewBinding!! as PortfolioPaymentSchemeBinding) {
            tvDueDate.text = item.repaymentDueDate?.convertDate(
                toFormat = "dd MMM yyyy"
            )
            // Each amount is converted to Long before formatting. A null amount leaves the text
            // null, so the view shows nothing.
            tvInterest.text = item.interestAmount?.let {
                CurrencyFormatter.format(
                    fragment.requireContext(),
                    it.toLong()
                )
            }
            tvPrincipal.text = item.principalAmount?.let {
                CurrencyFormatter.format(
                    fragment.requireContext(),
                    it.toLong()
                )
            }
            // Both status views get the same status, and orEmptyData stands in when the status is
            // null.
            tvStatus.bindStatus(fragment.requireContext(), item.status.orEmptyData())
            tvStatusLeft.bindStatus(fragment.requireContext(), item.status.orEmptyData())
            tvTax.text = item.taxAmount?.let {
                CurrencyFormatter.format(
                    fragment.requireContext(),
                    it.toLong()
                )
            }
            tvServiceFee.text = item.serviceFee?.let {
                CurrencyFormatter.format(
                    fragment.requireContext(),
                    it.toLong()
                )
            }
            // The repayment date is passed as a format argument to a string resource, in the same
            // dd MMM yyyy form as the due date.
            tvRepaymentDate.text =
                fragment.getString(
                    2132020354,
                    item.repaymentDate?.convertDate(
                        toFormat = "dd MMM yyyy"
                    )
                )
            tvRepaymentAmount.text = item.repaymentAmount?.let {
                // Unlike the other amounts, this one takes its context from the binding root
                // rather than from requireContext.
                CurrencyFormatter.format(
                    root.context,
                    it.toLong()
                )
            }
        }
    }
}
