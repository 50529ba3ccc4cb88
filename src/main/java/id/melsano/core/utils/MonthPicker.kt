package id.melsano.core.utils

import android.content.Context
import java.util.Locale

/** Asks for a month (with the date picker; its day is not used) and hands it on as MM-yyyy. */
fun showMonthPicker(context: Context, onPicked: (String) -> Unit) {
    context.showDatePicker({ year, month, _ -> onPicked(String.format(Locale.ROOT, "%02d-%04d", month + 1, year)) }, isMaxToday = true)
}
