/*
 * Opens LoginOptionActivity; nothing finishes the login activity, so it stays beneath it in the
 * back stack.
 */
package id.melsano.ui.auth.login

import android.content.Intent
import app.LoginOptionActivity

class SetupListenerAction4(
    private val activity: LoginActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.startActivity(Intent(activity, LoginOptionActivity::class.java))
    }
}
