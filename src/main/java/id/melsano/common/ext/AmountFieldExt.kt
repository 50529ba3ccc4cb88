package id.melsano.common.ext

import android.content.Context
import android.view.View
import android.widget.EditText
import id.melsano.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/*
 * Money in the funding form (written from its callers): amounts shown in rupiah, and the amount
 * field (a box holding the et_value input) read without its thousands separators.
 */

/** 1500000.0 gives "Rp 1.500.000". */
fun Double.currency(context: Context): String =
    "Rp " + formatAmount(DecimalFormat("#").format(this), context.getString(R.string.currency_separator))

/** Digits grouped by thousands with [separator]: "1500000" gives "1.500.000". */
fun formatAmount(amount: String, separator: String): String =
    DecimalFormat("#,###", DecimalFormatSymbols().apply { groupingSeparator = separator.first() })
        .format(amount.replace(separator, "").toDouble())

/** An amount with decimals: the whole part grouped by [separator], the decimals after [lastSeparator]. */
fun formatDecimalAmount(amount: String, separator: String, lastSeparator: String): String {
    val whole = amount.substringBefore(separator)
    val decimals = amount.substringAfter(separator, "")
    return formatAmount(whole, separator) + if (decimals.isEmpty()) "" else lastSeparator + decimals
}

/** The amount typed in the field's input, without [separator]; 0 when empty. */
fun View.getAmount(separator: String): Double =
    findViewById<EditText>(R.id.et_value).text.toString().replace(separator, "").toDoubleOrNull() ?: 0.0

/** Makes the field's input take whole rupiah amounts. */
fun View.currencyTextField(separator: String) {
    findViewById<EditText>(R.id.et_value).inputType = android.text.InputType.TYPE_CLASS_NUMBER
}

/** Loan type "2" is sharia, any other conventional. */
fun String?.toLoanTypeLabel(): String = if (this == "2") "Syariah" else "Konvensional"
