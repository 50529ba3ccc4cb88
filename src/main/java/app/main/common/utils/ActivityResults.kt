package app.main.common.utils

import android.app.Activity

/** Closes this screen with an OK result for the screen that opened it. */
fun Activity.finishOk() {
    setResult(Activity.RESULT_OK)
    finish()
}

/** Closes this screen with a cancelled result for the screen that opened it. */
fun Activity.finishCanceled() {
    setResult(Activity.RESULT_CANCELED)
    finish()
}
