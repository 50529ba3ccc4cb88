/*
 * Tests the PIN flow against Backend. The lender is added once per class, and each test first logs
 * in through LoginViewModel so the PIN screens work as that lender. Koin is stopped after each
 * test. The single test sets the PIN on CreatePinActivity, then checks it through
 * SettingAccountActivity's change-PIN path into CheckPinActivity. It ends with the settings
 * screen's forgot-PIN pop-up.
 */
package id.melsano.ui.auth.pin

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import app.LoginRequest
import app.LoginViewModel
import backend.Backend
import id.melsano.R
import id.melsano.ui.profile.settingaccount.SettingAccountActivity
import id.melsano.ui.common.CustomDialog
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PinTest {

    companion object {
        private const val EMAIL = "pin@example.com"

        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            // Runs once before any test in the class, so every log-in below finds this lender.
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addLender(EMAIL, "Password1", "Dewi", "81277700001")
        }
    }

    /**
     * Idles the main looper and re-checks up to 100 times with 50 ms sleeps, about 5 s. It returns
     * quietly on timeout, so the assertion that follows is what fails.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Before
    fun logIn() {
        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest(EMAIL, "Password1", "Pixel", "Android 15", ""))
        // Each test's screens start only after the log-in has produced a result.
        waitFor { login.loginResult.value != null }
    }

    @After
    fun stopDi() = stopKoin()

    // The PIN is set on its confirmation screen, then account settings' change-PIN check refuses a
    // wrong PIN with the server's message and takes the right one on to a new PIN.
    @Test
    fun createdPinIsCheckedOnChangePin() {
        // The "confirmation" type with "first_pin" opens the screen at its second entry, so a
        // typed PIN is compared with 246810.
        val confirm = Intent(RuntimeEnvironment.getApplication(), CreatePinActivity::class.java)
            .putExtra("type", "confirmation").putExtra("first_pin", "246810")
        val create = Robolectric.buildActivity(CreatePinActivity::class.java, confirm).setup().get()
        // A PIN that differs from the first entry clears the field for another try.
        create.findViewById<EditText>(R.id.et_pin).setText("135790")
        // This is checked at once with no looper idling, so the mismatch has already cleared the
        // field within setText.
        assertEquals("", create.findViewById<EditText>(R.id.et_pin).text.toString())
        create.findViewById<EditText>(R.id.et_pin).setText("246810")
        // On a matching PIN the screen finishes, and it must do so with RESULT_OK.
        waitFor { create.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(create).resultCode)

        val settings = Robolectric.buildActivity(SettingAccountActivity::class.java).setup().get()
        settings.findViewById<android.view.View>(R.id.menu_change_pin).performClick()
        // CheckPinActivity is built from the intent the settings screen actually started, so it
        // gets the same extras.
        val check = Robolectric.buildActivity(CheckPinActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        check.findViewById<EditText>(R.id.et_pin).setText("135790")
        // The refusal arrives from the server asynchronously, so the test waits for a toast before
        // reading its text.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("PIN yang Anda masukkan salah", ShadowToast.getTextOfLatestToast())
        // The wrong PIN is also cleared from the field.
        assertEquals("", check.findViewById<EditText>(R.id.et_pin).text.toString())
        // Its forgot-PIN link asks the server to send the reset link.
        check.findViewById<android.view.View>(R.id.tv_forgot_pin).performClick()
        waitFor { check.viewModel.forgotPinResult.value != null }
        assertEquals(true, check.viewModel.forgotPinResult.value)

        check.findViewById<EditText>(R.id.et_pin).setText("246810")
        // peekNextStartedActivity does not consume the intent, so nextStartedActivity below still
        // returns it.
        waitFor { shadowOf(check).peekNextStartedActivity() != null }
        val next = shadowOf(check).nextStartedActivity
        assertEquals(CreatePinActivity::class.java.name, next.component!!.className)
        // The next screen must be CreatePinActivity in "create_new" mode with "change_pin" set to
        // true.
        assertTrue(next.getStringExtra("type") == "create_new" && next.getBooleanExtra("change_pin", false))

        // Account settings' own forgot-PIN row sends the same request and shows its success pop-up.
        val popUps = { ShadowDialog.getShownDialogs().filter { it is CustomDialog && it.isShowing } }
        // Dialogs already showing are counted, so the wait below needs a pop-up beyond those.
        val shown = popUps().size
        settings.findViewById<android.view.View>(R.id.menu_forgot_pin).performClick()
        waitFor { popUps().size > shown }
        // The newest CustomDialog must carry the reset-success title string.
        assertEquals(settings.getString(R.string.accountsetting_successresettitle),
            popUps().last().findViewById<android.widget.TextView>(R.id.tv_dialog_title).text.toString())
    }
}
