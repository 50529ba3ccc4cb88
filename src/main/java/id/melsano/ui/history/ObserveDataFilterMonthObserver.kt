/*
 * On true, turns the chosen month into a whole-month date range, enables the filter and reapplies
 * it; false does nothing.
 */
package id.melsano.ui.history

import app.HistoryTransactionFragment
import id.melsano.core.utils.convertDate
import id.melsano.core.utils.maxDaysInMonth

class ObserveDataFilterMonthObserver(
    private val fragment: HistoryTransactionFragment
) : Function1<Boolean, Unit> {

    override fun invoke(data: Boolean) {
        if (data) {
            with(fragment) {
                val yearMonth = monthFilter.convertDate(
                    originFormat = "mm/yyyy", targetFormat = "mm-yyyy"
                )

                // The range runs from day 1 to the day count maxDaysInMonth returns for that
                // month, each joined to the converted month-year with a dash.
                startDate = "1-$yearMonth"
                endDate = "${yearMonth.maxDaysInMonth()}-$yearMonth"

                setFilterEnabled(true)
                applyFilter()
            }
        }
    }
}
