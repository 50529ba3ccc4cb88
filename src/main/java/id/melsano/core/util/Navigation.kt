package id.melsano.core.util

import android.app.Activity
import android.content.Intent
import id.melsano.MainActivity

/** Opens the main screen and closes this activity and those below it with the same affinity. */
fun navigateToHome(activity: Activity) {
    activity.startActivity(Intent(activity, MainActivity::class.java))
    activity.finishAffinity()
}
