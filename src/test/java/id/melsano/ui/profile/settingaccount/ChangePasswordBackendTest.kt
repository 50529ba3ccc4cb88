/*
 * Runs against the test backend with a lender created inside the test. After logging in, the
 * change-password view model is tried with a wrong old password. Then the screen itself saves a
 * valid change, and finally the account-activity view model's history is loaded. Each step waits
 * on a LiveData value, or on the screen finishing, through await.
 */
package id.melsano.ui.profile.settingaccount

import android.widget.Button
import android.widget.EditText
import app.LoginRequest
import id.melsano.R
import org.robolectric.Robolectric
import app.LoginViewModel
import backend.Backend
import id.melsano.ui.profile.accountactivity.getLoginHistory
import o.AccountActivityViewModel
import o.ChangePasswordRequest
import o.ChangePasswordViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ChangePasswordBackendTest {

    @After
    fun stopDi() = stopKoin()

    /**
     * Returns the first non-null value within 100 polls of about 50 ms each. Otherwise it returns
     * the last read, possibly null, and the assertion fails.
     */
    private fun <T> await(value: () -> T?): T? {
        repeat(100) { value()?.let { return it }; ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        return value()
    }

    // A wrong old password is refused; the right one changes it, and the account activity lists the log-in.
    @Test
    fun changePasswordChecksTheOldOneAndTheLogInIsListed() {
        System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
        System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
        Backend.state().addLender("pass@example.com", "Password1", "Tari", "81277770004")
        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest("pass@example.com", "Password1", "Pixel", "Android 15", ""))
        assertNotNull(await { login.loginResult.value })

        val vm = GlobalContext.get().get<ChangePasswordViewModel>()
        vm.changePassword(ChangePasswordRequest("Wrong1", "Password2", "Password2"))
        assertEquals("Password lama salah", await { vm.errorEvent.value }?.message)
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.et_old_password).setText("Password1")
        screen.findViewById<EditText>(R.id.et_new_password).setText("Password2")
        screen.findViewById<EditText>(R.id.et_confirm_password).setText("Password2")
        screen.findViewById<Button>(R.id.btn_save).performClick()
        // takeIf turns false into null, so await keeps polling until the screen finishes after a
        // successful save.
        assertEquals(true, await { screen.isFinishing.takeIf { it } })

        val activity = GlobalContext.get().get<AccountActivityViewModel>()
        activity.getLoginHistory()
        // One entry, since this lender is new to the test and has logged in once.
        assertEquals(1, await { activity.loginHistory.value }?.size)
    }
}
