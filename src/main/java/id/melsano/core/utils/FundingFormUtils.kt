package id.melsano.core.utils

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher

/*
 * Small form helpers the funding screens call (written from their callers).
 */

/** Hands the field's text to [onChanged] after each change. */
class AmountTextWatcher(private val onChanged: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) = onChanged(s?.toString().orEmpty())
}

/** Ends a finished flow: this screen closes with RESULT_OK, so the screens before it close too. */
fun Activity.closeFlow() {
    setResult(Activity.RESULT_OK)
    finish()
}

/** [date] from [fromPattern] to [toPattern]; an empty or unreadable date gives "". */
fun formatDate(date: String?, fromPattern: String, toPattern: String): String =
    try {
        date.orEmpty().changeDateFormat(fromPattern, toPattern)
    } catch (e: Exception) {
        ""
    }
