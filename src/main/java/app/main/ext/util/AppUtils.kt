/*
 * Formats an amount field in place as the user types, regrouping its digits after each edit.
 */
package app.main.ext.util

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

object AppUtils {
    /**
     * Groups the digits typed in the amount field of [view] by thousands with [separator]
     * ("1500000" shows "1.500.000"); the screens strip the separator again before parsing.
     */
    @JvmStatic
    fun applyCurrencyMask(view: View, separator: String, prefix: String?, flags: Int) {
        // Uses the et_value child if present, else the view itself as the EditText.
        val field = view.findViewById<EditText>(id.melsano.R.id.et_value) ?: view as EditText
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Leading zeros are dropped, so "000" empties the field; "1500000" reversed to
                // "0000051" chunks as 000, 005, 1 and joins back to "1.500.000".
                val digits = editable.toString().filter { it.isDigit() }.trimStart('0')
                val masked = digits.reversed().chunked(3).joinToString(separator).reversed()
                if (masked != editable.toString()) {
                    // Detaching first keeps setText from re-entering this callback.
                    field.removeTextChangedListener(this)
                    field.setText(masked)
                    field.setSelection(masked.length)
                    field.addTextChangedListener(this)
                }
            }
        })
    }
}
