/*
 * Orders (year, summary) pairs by the year string alone, compared as text.
 */
package o

import app.payment.LoanSummary

class LoanItemComparator : Comparator<Pair<String, LoanSummary>> {
    override fun compare(o1: Pair<String, LoanSummary>, o2: Pair<String, LoanSummary>): Int {
        return compareValues(o1.first, o2.first)
    }
}
