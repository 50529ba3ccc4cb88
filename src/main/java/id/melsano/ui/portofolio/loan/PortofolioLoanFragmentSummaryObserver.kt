package id.melsano.ui.portofolio.loan

import o.CurrencyFormatter
import app.LoanFragmentBinding
import o.PortofolioLoanFragment
import id.melsano.model.response.StatementResponse

class PortofolioLoanFragmentSummaryObserver(
    private val fragment: PortofolioLoanFragment
) : Function1<StatementResponse, Unit> {
    /**
     * Throws if the fragment's binding is null when a summary arrives.
     */
    override fun invoke(it: StatementResponse) = with(fragment.binding!! as LoanFragmentBinding) {
        // Stops the refresh spinner before any formatting, so a later failure still ends it.
        swipeRefresh.isRefreshing = false
        // A null amount sets the text to null, which empties the view.
        tvCashInHand.text = it.cashInHand?.toLong()
            ?.let { amount -> CurrencyFormatter.format(fragment.requireContext(), amount) }
        tvTotalFunding.text = it.totalInFundingInvestment?.toLong()
            ?.let { amount -> CurrencyFormatter.format(fragment.requireContext(), amount) }
        tvTotalNonLate.text = it.totalNonLateInvestment?.toLong()
            ?.let { amount -> CurrencyFormatter.format(fragment.requireContext(), amount) }
        tvTotalLate.text = it.totalLateInvestment?.toLong()
            ?.let { amount -> CurrencyFormatter.format(fragment.requireContext(), amount) }
        tvAccountTotal.text = it.accountTotal?.toLong()
            ?.let { amount -> CurrencyFormatter.format(fragment.requireContext(), amount) }
        // Unlike the amounts above, a null here leaves the previous text in place instead of
        // clearing it.
        it.cumulativeInterest?.let { cumulativeInterest ->
            tvTotalReturn.text = CurrencyFormatter.format(fragment.requireContext(), cumulativeInterest.toLong())
        }
        it.cumulativePrincipal?.let { cumulativePrincipal ->
            tvCumulativePrincipal.text = CurrencyFormatter.format(fragment.requireContext(), cumulativePrincipal.toLong())
        }
        it.cumulativeWithdrawal?.let { cumulativeWithdrawal ->
            tvCumulativeWithdrawal.text = CurrencyFormatter.format(fragment.requireContext(), cumulativeWithdrawal.toLong())
        }
        tvCountFunding.text = it.countInFundingInvestment.toString()
        tvCountNonLate.text = it.countNonLateInvestment.toString()
        tvCountLate.text = it.countLateInvestment.toString()
        tvCountPaid.text = it.countPaidInvestment.toString()
    }
}
