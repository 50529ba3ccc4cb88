package app.core.common.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/** The field's text as typed. */
val EditText.textOf: String
    get() = text.toString()

/** The field's text without surrounding spaces. */
val EditText.rawText: String
    get() = text.toString().trim()

/** The field's number with the thousands separator taken out, e.g. "1.500.000" gives "1500000". */
fun EditText.unformatted(separator: String): String = text.toString().replace(separator, "")

/**
 * Groups the typed amount in thousands with separator as the user types ("1500000" shows as
 * "1.500.000"), keeps the cursor at the end, then calls onChanged.
 */
fun EditText.addNominalWatcher(separator: String, onChanged: () -> Unit) {
    val field = this
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val digits = s.toString().replace(separator, "").filter { it.isDigit() }
            val grouped = if (digits.isEmpty()) "" else {
                val symbols = DecimalFormatSymbols().apply { groupingSeparator = separator.firstOrNull() ?: '.' }
                DecimalFormat("#,###", symbols).format(digits.toBigInteger())
            }
            if (grouped != s.toString()) {
                field.removeTextChangedListener(this)
                field.setText(grouped)
                field.setSelection(grouped.length)
                field.addTextChangedListener(this)
            }
            onChanged()
        }
    })
}
