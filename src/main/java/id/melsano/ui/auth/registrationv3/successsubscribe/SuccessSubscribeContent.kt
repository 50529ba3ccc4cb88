/*
 * Shows the screen that appears after subscribing and connects its two callbacks to navigation in
 * the host activity.
 */
package id.melsano.ui.auth.registrationv3.successsubscribe

import android.content.Intent
import androidx.compose.runtime.Composable
import id.melsano.ui.auth.login.LoginActivity
import o.ReflectiveActivity
import o.SuccessSubscribeLayout

class SuccessSubscribeContent(private val activity: ReflectiveActivity) {
    @Composable
    fun Content() {
        // The demo callback starts the login screen and then finishes this activity and every
        // activity below it in the task, so pressing back cannot return to registration.
        SuccessSubscribeLayout.Content(
            onSplashDemo = {
                activity.startActivity(
                    Intent(
                        activity,
                        LoginActivity::class.java
                    )
                )
                activity.finishAffinity()
            },
            onBack = { activity.onBackPressedDispatcher.onBackPressed() },
        )
    }
}
