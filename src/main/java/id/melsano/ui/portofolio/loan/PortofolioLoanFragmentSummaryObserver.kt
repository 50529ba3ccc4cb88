/*
 * Fills the loan portfolio summary from a statement response. It stops the pull-to-refresh
 * spinner, then writes currency-formatted amounts and plain counts into the fragment's labels.
 */
package id.melsano.ui.portofolio.loan

import id.melsano.core.utils.formatCurrency
import o.PortofolioLoanFragment
import id.melsano.model.response.StatementResponse

class PortofolioLoanFragmentSummaryObserver(
    private val fragment: PortofolioLoanFragment
) : Function1<StatementResponse, Unit> {
    override fun invoke(it: StatementResponse) = with(fragment.binding) {
        // Refreshing is ended first, so the spinner stops as soon as a statement arrives.
        swipeRefresh.isRefreshing = false
        // For these five amounts, a null value sets the label's text to null. Other values pass
        // through toLong before formatting, so a fractional value such as 1500.75 shows as 1500.
        tvTotalCih.text = it.cashInHand?.toLong()
            ?.let { amount -> amount.formatCurrency(fragment.requireContext()) }
        tvOngoingFunding.text = it.totalInFundingInvestment?.toLong()
            ?.let { amount -> amount.formatCurrency(fragment.requireContext()) }
        tvActiveFunding.text = it.totalNonLateInvestment?.toLong()
            ?.let { amount -> amount.formatCurrency(fragment.requireContext()) }
        tvLateFunding.text = it.totalLateInvestment?.toLong()
            ?.let { amount -> amount.formatCurrency(fragment.requireContext()) }
        tvTotalAccount.text = it.accountTotal?.toLong()
            ?.let { amount -> amount.formatCurrency(fragment.requireContext()) }
        // These three labels are set only when the value is present. Unlike the amounts above, a
        // null keeps the text the label showed before.
        it.cumulativeInterest?.let { cumulativeInterest ->
            tvTotalReturn.text = cumulativeInterest.toLong().formatCurrency(fragment.requireContext())
        }
        it.cumulativePrincipal?.let { cumulativePrincipal ->
            tvPokok.text = cumulativePrincipal.toLong().formatCurrency(fragment.requireContext())
        }
        it.cumulativeWithdrawal?.let { cumulativeWithdrawal ->
            tvWithdrawal.text = cumulativeWithdrawal.toLong().formatCurrency(fragment.requireContext())
        }
        // Counts are shown as plain toString text with no currency formatting, so a count of 3
        // appears as "3".
        tvSummaryOngoingFunding.text = it.countInFundingInvestment.toString()
        tvSummaryActiveFunding.text = it.countNonLateInvestment.toString()
        tvSummaryLateRepayment.text = it.countLateInvestment.toString()
        tvSummaryFundingComplete.text = it.countPaidInvestment.toString()
    }
}
