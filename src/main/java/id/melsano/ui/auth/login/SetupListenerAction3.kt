/*
 * Continues as a guest. It logs a guest login event with page source login, opens MainActivity and
 * finishes the login task, so Back does not return here.
 */
package id.melsano.ui.auth.login

import android.content.Intent
import app.AnalyticsManager
import id.melsano.MainActivity

class SetupListenerAction3(
    private val activity: LoginActivity,
) : Function0<Unit> {
    override fun invoke() {
        AnalyticsManager.instance.moEngageTracking.trackEvent(
            "guest login",
            "page source" to "login",
        )
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finishAffinity()
    }
}
