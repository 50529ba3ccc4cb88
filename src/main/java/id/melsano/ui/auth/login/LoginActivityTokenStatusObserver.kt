package id.melsano.ui.auth.login

import android.content.Intent
import id.melsano.MainActivity

/**
 * On success opens the main screen; otherwise starts fingerprint authentication if it is enabled.
 */
class LoginActivityTokenStatusObserver(private val activity: LoginActivity) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        // Prompts for fingerprint only on a false result with the preference enabled.
        if (activity.preferenceManager.setFingerprint && !it) activity.loginUsingFingerprint()
        if (it) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            // Removes the login screen from the back stack.
            activity.finishAffinity()
        }
    }
}
