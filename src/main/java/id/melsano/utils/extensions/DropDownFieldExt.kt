package id.melsano.utils.extensions

import android.app.Activity
import android.content.Context
import android.widget.EditText
import common.GeneralRegion
import id.melsano.listener.DropDownClickListener

/* The job-data form's fields (written from RegisterJobDataActivity). */

/** The field's text, trimmed. */
fun EditText.extractString(): String = text.toString().trim()

/** Makes the field open the picker over options (see DropDownClickListener). */
fun EditText.setGeneralDropDown(activity: Activity, options: List<GeneralRegion>, pageTitle: String, requestCode: Int) =
    setOnClickListener(DropDownClickListener(options, activity, pageTitle, requestCode))

/** Lets the field take typed input only while enabled (a drop-down field still opens its picker). */
fun EditText.setInputEnabled(enabled: Boolean, context: Context) {
    isFocusable = enabled
    isFocusableInTouchMode = enabled
}
