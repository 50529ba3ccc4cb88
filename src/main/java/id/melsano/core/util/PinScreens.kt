package id.melsano.core.util

import android.app.Activity
import android.widget.EditText
import com.google.android.material.snackbar.Snackbar

/** Runs [action] with each index from 0 up to [times] - 1. */
inline fun repeatIndexed(times: Int, action: (Int) -> Unit) = repeat(times, action)

fun EditText.moveCursorToEnd() = setSelection(text.length)

/** A long snackbar at the bottom of the screen; an error one is shown on the error colour. */
fun showSnackbar(activity: Activity, message: String, isError: Boolean) {
    val snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
    if (isError) snackbar.view.setBackgroundColor(android.graphics.Color.parseColor("#C62828"))
    snackbar.show()
}

/** Leaves the app: this activity and those below it with the same affinity close. */
fun exitApp(activity: Activity) = activity.finishAffinity()
