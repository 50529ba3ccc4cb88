/*
 * Logs a new lender in against the test backend and opens the notification settings twice. The
 * first screen waits for its loaded state, switches the new-loan row off and is left with Back.
 * The second screen must load with that row off and the received-payment row still on.
 */
package id.melsano.ui.profile.settingnotification

import android.widget.CheckBox
import app.LoginRequest
import app.LoginViewModel
import backend.Backend
import id.melsano.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SettingNotificationActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addLender("notifsetting@example.com", "Password1", "Nina", "81277700091")
        }
    }

    @After
    fun stopDi() = stopKoin()

    /**
     * Checks before idling and keeps looping for all 100 rounds, only skipping the idle and the
     * sleep once done holds.
     */
    private fun waitFor(done: () -> Boolean) = repeat(100) { if (!done()) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }

    // A switched-off row is saved on leaving the screen (PUT notification-setting) and the screen
    // shows it off when opened again.
    @Test
    fun aSwitchedOffRowIsSavedAndShownAgain() {
        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest("notifsetting@example.com", "Password1", "Pixel", "Android 15", ""))
        waitFor { login.loginResult.value != null }

        val first = Robolectric.buildActivity(SettingNotificationActivity::class.java).setup().get()
        // The new-loan box starts checked once the settings arrive, so its state marks the loaded
        // screen.
        waitFor { first.cb_new_loan.isChecked }
        assertTrue(first.cb_new_loan.isChecked)
        first.notification_new_loan.performClick()
        first.onBackPressed()
        waitFor { first.isFinishing }
        assertTrue(first.isFinishing)

        val again = Robolectric.buildActivity(SettingNotificationActivity::class.java).setup().get()
        // The received-payment box marks the loaded screen here, since the new-loan box is now
        // expected to stay unchecked.
        waitFor { again.findViewById<CheckBox>(R.id.cb_received_payment).isChecked }
        assertTrue(again.cb_received_payment.isChecked)
        assertFalse(again.cb_new_loan.isChecked)
    }
}
