package id.melsano.common.extension

import android.view.View
import android.widget.EditText
import app.main.ext.util.AppUtils
import id.melsano.R

/** Masks the amount field's value (its et_value) with the currency separator as the user types. */
fun View.setupCurrencyInput(separator: String) = AppUtils.applyCurrencyMask(this, separator, null, 2)

/** The amount field's value (its et_value, or the field itself) without the currency separator, e.g. "1.500.000" gives "1500000". */
fun View.getAmountValue(separator: String): String =
    (findViewById<EditText>(R.id.et_value) ?: this as EditText).text.toString().replace(separator, "")
