/*
 * On true, clears the month filter, sets the range from getDateNowWithMinusMonth with -31 and 0,
 * marks the filter disabled and reapplies it.
 */
package id.melsano.ui.history

import app.HistoryTransactionFragment
import id.melsano.core.utils.getDateNowWithMinusMonth

class ObserveDataFilterResetObserver(
    private val fragment: HistoryTransactionFragment
) : Function1<Boolean, Unit> {

    override fun invoke(data: Boolean) {
        if (data) {
            with(fragment) {
                monthFilter = ""
                startDate = getDateNowWithMinusMonth(minus = -31)
                endDate = getDateNowWithMinusMonth(minus = 0)

                // Passing false here is the only step that differs from the month and range
                // observers.
                setFilterEnabled(false)
                applyFilter()
            }
        }
    }

}
