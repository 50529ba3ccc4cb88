/*
 * Turns numbers into display strings by filling one template string resource, and attaches a
 * currency text watcher to an input field. formatInt and formatLong feed the digit string through
 * a regex replacement that uses a second string resource. formatDouble uses a fixed DecimalFormat
 * pattern instead. formatNullableLong falls back to "-". replaceAfterDot handles a payload whose
 * integer and fractional parts are treated separately. attachTextWatcher ties a callback built
 * from the layout to the watcher on the layout's et_value field.
 */
package o

import androidx.constraintlayout.widget.ConstraintLayout


import id.melsano.utils.CurrencyTextWatcher
import android.content.Context
import android.widget.EditText
import id.melsano.R
import id.melsano.utils.`CurrencyUtilsKt$setAsCurrencyEditText$1`
import java.text.DecimalFormat
import o._isSystemInDarkTheme
import o.HashAndStringSteps
import o.setTextOnInternal

object CurrencyFormatter {
    @JvmStatic
    fun formatInt(amount: Int, context: Context): String {
        return context.resources.getString(
            2132017401,
            amount.toString().replace(Regex(""), "$1${context.resources.getString(2132017972)}")
        )
    }

    @JvmStatic
    fun attachTextWatcher(rootView: ConstraintLayout, charRegex: String) {
        // The callback is built from the same root layout and passed to the watcher, so the
        // watcher can report back to that layout.
        val cm = `CurrencyUtilsKt$setAsCurrencyEditText$1`(rootView)
        // The layout must contain et_value as an EditText; a missing view makes the non-null cast
        // throw before any listener is added.
        val et = rootView.getViewById(R.id.et_value) as EditText
        et.addTextChangedListener(CurrencyTextWatcher(et, charRegex, cm))
    }

    @JvmStatic
    fun formatDouble(context: Context, amount: Double): String {
        // The pattern groups by thousands and keeps at most two decimals, e.g. 1234567.891 becomes
        // "1,234,567.89", using the default locale's symbols.
        return context.resources.getString(
            2132017401,
            DecimalFormat("#,###.##").format(amount)
        )
    }

    @JvmStatic
    fun formatLong(context: Context, amount: Long): String {
        return context.resources.getString(
            2132017401,
            amount.toString().replace(Regex(""), "$1${context.resources.getString(2132017972)}")
        )
    }

    @JvmStatic
    fun formatNullableLong(amount: Long?, context: Context): String {
        // Null and zero both give "-", so a zero amount is never shown as a formatted number; e.g.
        // 0L gives "-" and 1500L goes through formatLong.
        return if (amount != null && amount != 0L) formatLong(context, amount) else "-"
    }

    @JvmStatic
    fun replaceAfterDot(payload: String, charRegex: String, value: String?): String {
        // A non-null value requires the payload to contain a dot, because indexOf returns -1
        // otherwise and substring(0, -1) throws.
        if (value != null) {
            val integerPart = payload.substring(0, payload.indexOf("."))
            // The helper's result is cut using the dot position found in the original payload, so
            // the helper must keep everything before the dot the same length.
            val decimalPart = _isSystemInDarkTheme.RemoteActionCompatParcelizer(payload, charRegex, value)
                .substring(payload.indexOf("."), payload.length)
            // Only the integer part gets the replacement; the fractional part is passed to
            // HashAndStringSteps.write unchanged, e.g. "1234.5" splits into "1234" and a part that
            // starts at index 4.
            return HashAndStringSteps.write(integerPart.replace(Regex(""), "$1".plus(charRegex)), decimalPart)
        }
        // Without a value the whole payload, including any fractional digits, goes through the
        // replacement.
        return payload.replace(Regex(""), "$1".plus(charRegex))
    }
}
