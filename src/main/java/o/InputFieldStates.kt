package o

import android.content.Context
import android.widget.EditText

/** Turns a form field on or off (the bank data screen locks a verified account's fields). */
object InputFieldStates {
    fun setFieldEnabled(field: EditText, enabled: Boolean, context: Context) {
        field.isEnabled = enabled
    }
}
