/*
 * Date-picker callback for the end date: it stores the date as toDate, shows it as d/m/yyyy and
 * then sets fromDate 31 days earlier.
 */
package id.melsano.ui.history

import o.DateFilterDialog
import java.util.Calendar

class SelectToDateListener(private val dialog: DateFilterDialog) :
    Function3<Int, Int, Int, Unit> {
    override fun invoke(year: Int, month: Int, dayOfMonth: Int) {
        Calendar.getInstance().also {
            it.set(year, month, dayOfMonth)
            dialog.toDate = it.time
            dialog.binding.edtToDate.setText("$dayOfMonth/${month + 1}/$year")
            // For example, picking 10 Feb gives a fromDate of 10 Jan. The from-date field's text
            // is not changed.
            it.add(Calendar.DATE, -31)
            dialog.fromDate = it.time
        }
    }
}
