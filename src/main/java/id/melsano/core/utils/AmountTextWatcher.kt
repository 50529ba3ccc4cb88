package id.melsano.core.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Hands the field's text to onChanged after each change. */
fun addAmountTextWatcher(field: EditText, onChanged: (String) -> Unit) =
    field.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = onChanged(s?.toString().orEmpty())
    })

/** The amount text without its thousands commas, e.g. "1,500,000.5" gives "1500000.5". */
fun String.stripSeparators(): String = replace(",", "")

/** The drawable of the given id in the context's theme. */
fun getDrawable(context: android.content.Context, @androidx.annotation.DrawableRes id: Int) =
    androidx.core.content.ContextCompat.getDrawable(context, id)

/** Loads the screen again (the portfolio screens after a sale). */
fun android.app.Activity.reloadData() = recreate()
