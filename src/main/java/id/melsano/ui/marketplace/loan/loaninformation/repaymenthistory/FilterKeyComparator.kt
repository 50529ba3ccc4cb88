/*
 * Orders (key, LoanSummary) pairs by their key string only, ascending, so "2021" sorts before
 * "2023".
 */
package id.melsano.ui.marketplace.loan.loaninformation.repaymenthistory

import app.payment.LoanSummary

class FilterKeyComparator : Comparator<Pair<String, LoanSummary>> {
    override fun compare(
        a: Pair<String, LoanSummary>,
        b: Pair<String, LoanSummary>
    ): Int {
        return compareValues(a.first, b.first)
    }
}
