/*
 * Copies one LoanHistory into the loan statistics views of the fragment's binding; as a
 * (LoanHistory) -> Unit, an instance can be passed wherever such a callback is taken.
 */
package id.melsano.ui.portofolio.loan.detail

import id.melsano.databinding.FragmentPerformancePortfolioBinding
import id.melsano.model.response.LoanHistory
import o.CurrencyFormatter

class LoanHistoryObserver(
  val fragment: PerformancePortfolioFragment
) : (LoanHistory) -> Unit {
  override fun invoke(loanHistory: LoanHistory) {
    (fragment.binding!! as FragmentPerformancePortfolioBinding).apply {
      with(loanHistory) {
        tvInFundingLoan.text = inFundingLoan
        tvActiveLoan.text = activeLoan
        // Only the total is formatted as currency, by way of Double; a null total makes the whole
        // chain null, so the text is set to null.
        tvTotalLoanAmount.text = totalLoanAmount?.toDouble()?.let { CurrencyFormatter.format(fragment.requireContext(), it) }
        tvTotalPaidOffLoan.text = totalPaidOffLoan
        tvPaidEarlyLoan.text = paidEarlyLoan
        tvOnTimePercentage.text = onTimePercentage
        tvLateRepaymentLoan.text = lateRepaymentLoan
      }
    }
  }
}
