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
