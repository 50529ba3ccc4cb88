package app.core.common.extension

import android.content.Context
import android.widget.EditText

/** The field's text, empty when it has none. */
fun EditText.textValue(): String = text?.toString() ?: ""

/** The same text, as the bank screen reads it. */
fun getTextString(view: EditText): String = view.textValue()

/** A field the lender may no longer change (verified data) stays shown but takes no input. */
fun EditText.setEditable(isEditable: Boolean, context: Context) {
    isEnabled = isEditable
    isFocusable = isEditable
    isFocusableInTouchMode = isEditable
}
