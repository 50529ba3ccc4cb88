/*
 * Fills the fragment's loan-detail screen from one DetailPortfolioLoan: the loan information text,
 * payment method and tenor labels, risk grade, due date, investment figures, and the collateral
 * and recovery lists through the fragment's adapters. Most nullable text fields go through
 * orEmptyData before display, while the currency amounts leave the text null when absent. It also
 * stores the repayment status value on the fragment, where LateVisibilityObserver reads it.
 */
package id.melsano.ui.portofolio.loan.detail

import id.melsano.R
import id.melsano.core.utils.convertDate
import id.melsano.core.utils.orEmptyData
import id.melsano.model.response.DetailPortfolioLoan
import o.AppUtils
import o.CurrencyFormatter
import o.InfoLoanPortfolioFragment

class LoanDetailObserver(
    private val fragment: InfoLoanPortfolioFragment
    ) : (DetailPortfolioLoan) -> Unit {
    override fun invoke(data: DetailPortfolioLoan) {
        fragment.binding.initial.text = data.initial.orEmptyData()
        fragment.binding.loanNumber.text = data.loanInformation?.loanNumber.orEmptyData()
        fragment.binding.loanAmount.text = data.loanInformation?.loanAmount?.let { amount ->
            CurrencyFormatter.formatDouble(fragment.requireContext(), amount)
        }

        var paymentMethod = data.loanInformation?.paymentMethod.orEmptyData()
        val isEcommerce = fragment.loanChannel == "ecommerce"
        // Only the code F means end-of-tenor repayment; any other value picks a monthly-deduction
        // label by channel, e.g. a non-F method with loanChannel "ecommerce" gets the ecommerce
        // wording.
        paymentMethod = when {
            paymentMethod != "F" && isEcommerce -> fragment.getString(R.string.string_text_monthly_installment_deduction_ecommerce)
            paymentMethod != "F" && !isEcommerce -> fragment.getString(R.string.string_text_monthly_installment_deduction_non_ecommerce)
            else -> fragment.getString(R.string.string_text_end_of_tenor_repayment)
        }
        fragment.binding.paymentMethod.text = paymentMethod
        // Only a tenor type of exactly "Days" uses the days label; any other type, or a missing
        // one, falls back to the month label.
        fragment.binding.tenor.text = if (data.loanInformation?.loanTenor?.type == "Days") {
            fragment.getString(R.string.unit_days_lbl, data.loanInformation?.loanTenor?.count.toString())
        } else {
            fragment.getString(R.string.unit_month_lbl, data.loanInformation?.loanTenor?.count.toString())
        }
        AppUtils.setRiskGrade(fragment.binding.tvRiskGrade, fragment.requireContext(), data.loanInformation?.loanRisk)
        fragment.binding.productType.text = data.loanInformation?.loanProductType.orEmptyData()
        fragment.binding.dueDate.text = data.loanInformation?.loanDueDate.convertDate("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")

        fragment.collateralAdapter.value.setData(data.collateralInformation.orEmptyData())

        // toLong drops any fractional part before formatLong, and a missing total leaves the text
        // null.
        fragment.binding.totalInvestment.text = data.investmentDetail?.totalInvestment?.toLong()?.let { amount ->
            CurrencyFormatter.formatLong(fragment.requireContext(), amount)
        }
        // Joins the investment sources with ", "
        fragment.binding.investmentSource.text = data.investmentDetail?.investmentSourceText.orEmpty().foldIndexed("") { index, acc, s ->
            acc + (if (index == 0) s else ", " + s)
        }
        fragment.binding.investmentReturn.text = data.investmentDetail?.investmentReturn?.toLong()?.let { value ->
            CurrencyFormatter.formatLong(fragment.requireContext(), value)
        }

        // Stored for LateVisibilityObserver, which turns it into the late-days label, so this must
        // run before lateVisible becomes true.
        fragment.lateRepayment = data.repaymentSummaryStatus?.value.orEmptyData()
        fragment.recoveryAdapter.value.setData(data.eventOfDefault?.recoveryProcedures.orEmptyData())
        fragment.binding.defaultTerm.text = data.eventOfDefault?.defaultTerm.orEmptyData()
        fragment.binding.collectionEffort.text = data.eventOfDefault?.collectionEffort.orEmptyData()
        fragment.binding.guarantorNarration.text = data.eventOfDefault?.personalGuarantorNarration.orEmptyData()
    }
}
