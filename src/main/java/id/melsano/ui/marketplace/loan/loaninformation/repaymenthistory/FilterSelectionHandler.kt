/*
 * Turns a chosen filter label into a late-payment view: it styles tvFilter as selected, looks the
 * label up in the filter map to get a late-day range, and rebuilds loanDetails from the view
 * model's current repayment history. It first totals every paid entry per year. It then groups
 * only the status "L" entries within the range by year and merges them with those totals into
 * LoanSummary values. Whatever observes loanDetails receives the new value.
 */
package id.melsano.ui.marketplace.loan.loaninformation.repaymenthistory

import app.payment.LoanDetails
import app.payment.LoanSummary
import o.DetailLateRepaymentHistoryActivity
import id.melsano.R
import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.getFontCompat

/**
 * Runs when a filter entry is picked by index. It restyles the filter chip as selected and posts
 * per-year late-payment summaries to loanDetails.
 */
class FilterSelectionHandler(
    private val activity: DetailLateRepaymentHistoryActivity,
    private val filter: Map<String, Pair<Int, Int>>
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {

        with(activity.viewBinding.tvFilter) {

            // index must be within filterLabels, or this throws.
            val selectedKey = activity.filterLabels[index]
            text = selectedKey
            setTextColor(activity.getColorCompat(R.color.color_primary))
            background = activity.getDrawableCompat(R.drawable.border_primary_primary_rounded_8pt)
            setTypeface(activity.getFontCompat(R.font.h5_semi_bold_14))
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                activity.getDrawableCompat(R.drawable.ic_gray_chevron_down_12dp),
                null
            )

            // A label missing from the map falls back to (0, 0), which the filter below treats as
            // keeping every late entry.
            val selectedRange = filter[selectedKey] ?: (0 to 0)

            // This reads the current value once and does not observe it. If history has not
            // loaded, fullPaidList is empty and an empty LoanDetails is posted.
            val historyData = activity.viewModel.repaymentHistory.value
            val fullPaidList = historyData?.paid.orEmpty()

            // Keyed by the year as a string, holding the total amount and count of every paid
            // entry in that year, late or not. A null amount adds 0.
            val totalPerYearMap = HashMap<String, Pair<Long, Int>>()

            val groupedByYear = fullPaidList.groupBy { it.year }

            groupedByYear.forEach { (year, items) ->
                val totalAmount = items.sumOf { it.amount?.toLong() ?: 0L }
                val itemCount = items.size
                totalPerYearMap[year.toString()] = Pair(totalAmount, itemCount)
            }

            // Keep late payments whose late-day count falls in the selected range; (0, 0) keeps all late payments
            val filteredList = fullPaidList.filter { item ->
                if (item.status == "L") {
                    val lateDay = item.lateCount?.toInt() ?: 0
                    // Ranges are matched by exact bound values. For example, (31, 60) keeps a
                    // lateCount of 45, (90, x) keeps only counts above 90, and a pair such as (15,
                    // 20) matches no branch, so every entry is dropped. A null lateCount counts as
                    // 0 days.
                    when {
                        selectedRange.first == 30 -> lateDay <= 30
                        selectedRange.first == 31 && selectedRange.second == 60 -> lateDay in 31..60
                        selectedRange.first == 61 && selectedRange.second == 90 -> lateDay in 61..90
                        selectedRange.first == 90 -> lateDay > 90
                        selectedRange.first == 0 && selectedRange.second == 0 -> true
                        else -> false
                    }
                } else false
            }

            // With no match, an empty LoanDetails replaces whatever the previous filter posted.
            if (filteredList.isEmpty()) {
                activity.viewModel.loanDetails.value = LoanDetails()
            } else {
                val filteredPerYearMap = HashMap<String, LoanSummary>()
                val filteredGrouped = filteredList.groupBy { it.year }

                filteredGrouped.forEach { (year, items) ->
                    val (totalFullPaid, totalLoan) = totalPerYearMap[year.toString()] ?: (0L to 0)
                    val totalLatePaid = items.sumOf { it.amount?.toLong() ?: 0L }
                    val totalLateLoan = items.size
                    // This is the same for every year: the count of late entries across all years.
                    // For example, 2 in 2022 and 3 in 2023 give 5 in both summaries.
                    val totalOverall = filteredList.size
                    // The arguments are positional, and several share the Int type, so their order
                    // must match LoanSummary's constructor.
                    filteredPerYearMap[year.toString()] = LoanSummary(
                        totalFullPaid,
                        totalLoan,
                        totalLateLoan,
                        totalLatePaid,
                        totalOverall
                    )
                }

                activity.viewModel.loanDetails.value =
                    LoanDetails(filteredPerYearMap)
            }
        }
    }
}
