package id.melsano.ui.auth.login

import android.app.Application
import android.content.Intent
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginActivityTest {

    // Opened as MelsanoApp opens it on an expired token: the screen's integrity check runs in
    // attachBaseContext and, with the code protector's runtime absent, fails closed.
    @Test
    fun expiredTokenLaunchStopsAtIntegrityCheck() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .putExtra("Token has expired", "Token has expired")
        val error = assertThrows(RuntimeException::class.java) {
            Robolectric.buildActivity(LoginActivity::class.java, intent).create()
        }
        assertTrue(error.stackTrace.any {
            it.className == LoginActivity::class.java.name && it.methodName == "attachBaseContext"
        })
    }
}
