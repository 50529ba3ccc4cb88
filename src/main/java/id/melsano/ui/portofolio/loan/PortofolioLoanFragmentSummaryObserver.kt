package id.melsano.ui.portofolio.loan

import id.melsano.R
import o.LoanFragmentBinding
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
        tvTotalCih.text = it.cashInHand?.toLong()
            ?.let { amount -> fragment.getString(R.string.olz_rupiah, amount) }
        tvOngoingFunding.text = it.totalInFundingInvestment?.toLong()
            ?.let { amount -> fragment.getString(R.string.olz_rupiah, amount) }
        tvActiveFunding.text = it.totalNonLateInvestment?.toLong()
            ?.let { amount -> fragment.getString(R.string.olz_rupiah, amount) }
        tvLateFunding.text = it.totalLateInvestment?.toLong()
            ?.let { amount -> fragment.getString(R.string.olz_rupiah, amount) }
        tvTotalAccount.text = it.accountTotal?.toLong()
            ?.let { amount -> fragment.getString(R.string.olz_rupiah, amount) }
        // Unlike the amounts above, a null here leaves the previous text in place instead of
        // clearing it.
        it.cumulativeInterest?.let { cumulativeInterest ->
            tvTotalReturn.text = fragment.getString(R.string.olz_rupiah, cumulativeInterest.toLong())
        }
        it.cumulativePrincipal?.let { cumulativePrincipal ->
            tvPokok.text = fragment.getString(R.string.olz_rupiah, cumulativePrincipal.toLong())
        }
        it.cumulativeWithdrawal?.let { cumulativeWithdrawal ->
            tvWithdrawal.text = fragment.getString(R.string.olz_rupiah, cumulativeWithdrawal.toLong())
        }
        tvSummaryOngoingFunding.text = it.countInFundingInvestment.toString()
        tvSummaryActiveFunding.text = it.countNonLateInvestment.toString()
        tvSummaryLateRepayment.text = it.countLateInvestment.toString()
        tvSummaryFundingComplete.text = it.countPaidInvestment.toString()
    }
}
