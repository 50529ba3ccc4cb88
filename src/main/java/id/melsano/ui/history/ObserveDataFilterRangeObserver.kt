/*
 * On true, clears the month filter, converts the two typed dates from slash to dash form as the
 * new range, then enables and reapplies the filter.
 */
package id.melsano.ui.history

import app.HistoryTransactionFragment
import id.melsano.core.utils.convertDate

class ObserveDataFilterRangeObserver(
    private val fragment: HistoryTransactionFragment
) : Function1<Boolean, Unit> {

    override fun invoke(data: Boolean) {
        if (data) {
            with(fragment) {
                // Clearing monthFilter leaves the custom range as the only date filter set.
                monthFilter = ""
                startDate = startDateInput.convertDate(
                    originFormat = "dd/mm/yyyy", targetFormat = "dd-mm-yyyy"
                )
                endDate = endDateInput.convertDate(
                    originFormat = "dd/mm/yyyy", targetFormat = "dd-mm-yyyy"
                )

                setFilterEnabled(true)
                applyFilter()
            }
        }
    }

}
