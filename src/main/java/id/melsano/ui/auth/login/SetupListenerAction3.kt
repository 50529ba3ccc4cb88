package id.melsano.ui.auth.login

import android.content.Intent
import app.AnimDataHolder
import app.MainActivity

class SetupListenerAction3(
    private val activity: LoginActivity,
) : Function0<Unit> {
    /**
     * Tracks the guest login before leaving. finishAffinity removes login from the back stack.
     */
    override fun invoke() {
        AnimDataHolder.getInstance().moEngageTracking.trackEvent(
            "guest login",
            arrayOf(
                "page source" to "login",
            ),
        )
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finishAffinity()
    }
}
