/*
 * Date-picker callback for the start date: it stores the date as fromDate, sets toDate 31 days
 * later and shows the start date as d/m/yyyy.
 */
package id.melsano.ui.history

import o.DateFilterDialog
import java.util.Calendar

class SelectFromDateListener(private val dialog: DateFilterDialog) :
    Function3<Int, Int, Int, Unit> {
    override fun invoke(year: Int, month: Int, dayOfMonth: Int) {
        Calendar.getInstance().also {
            it.set(year, month, dayOfMonth)
            dialog.fromDate = it.time
            // For example, picking 10 Jan gives a toDate of 10 Feb. The to-date field's text is
            // left as it is.
            it.add(Calendar.DATE, 31)
            dialog.toDate = it.time
            dialog.binding.edtFromDate.setText("$dayOfMonth/${month + 1}/$year")
        }
    }
}
