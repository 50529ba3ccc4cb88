package app.core.common.extension

import android.content.Context
import android.widget.EditText
import id.melsano.R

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

/** The same text, as the identity screens read it. */
fun EditText.getContent(): String = textValue()

/** The same lock, as the identity screens call it. */
fun EditText.disableInput(isEditable: Boolean, context: Context) = setEditable(isEditable, context)

/** A field's error line: [message] shown while [isError], hidden otherwise. */
fun android.widget.TextView.showError(message: String, isError: Boolean) {
    text = message
    visibility = if (isError) android.view.View.VISIBLE else android.view.View.GONE
}

/** A field framed red while its value is wrong. */
fun EditText.setBackgroundError(isError: Boolean) =
    setBackgroundResource(if (isError) R.drawable.bg_group_form_invalid else R.drawable.bg_group_form_valid)
