/*
 * Tests RegisterActivity's first step and its re-entry at the SMS step. The register button's
 * enabled state is checked as fields change. A taken e-mail is refused with the server's text, and
 * a registration without gender moves the ViewFlipper to child 1. An intent extra reopens the
 * screen at that child, with the phone code read from PreferenceManager. Backend gets the taken
 * lender once per class, and Koin is stopped after each test.
 */
package id.melsano.ui.auth.register

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewFlipper
import backend.Backend
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            // This lender's e-mail is the one takenEmailShowsTheServersReason registers again.
            Backend.state().addLender("taken.register@example.com", "Secret123", "Taken", "81277700991")
        }
    }

    @After
    fun stopDi() = stopKoin()

    // Opened as the on-boarding's register button opens it: the first step, whose button waits
    // for name, phone, e-mail and password.
    @Test
    fun firstStepButtonWaitsForTheFourRequiredFields() {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        assertEquals("Pendaftaran", activity.findViewById<TextView>(R.id.toolbar_title_center_without_icon).text.toString())
        // Child 0 of the flipper is the first step, and child 1 is the SMS step, as the later
        // tests check.
        assertEquals(0, activity.findViewById<ViewFlipper>(R.id.view_flipper).displayedChild)
        val button = activity.findViewById<Button>(R.id.btn_register)
        activity.findViewById<EditText>(R.id.edt_full_name).setText("Sari")
        activity.findViewById<EditText>(R.id.edt_phone_number).setText("81234567")
        activity.findViewById<EditText>(R.id.edt_email).setText("sari@example.com")
        // With the password still empty, the button stays disabled.
        assertFalse(button.isEnabled)
        activity.findViewById<EditText>(R.id.edt_pass).setText("   ")
        // A password of only spaces does not count as filled.
        assertFalse(button.isEnabled)
        activity.findViewById<EditText>(R.id.edt_pass).setText("Secret123")
        // The looper is idled before checking, so an update posted to the main thread is applied.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertTrue(button.isEnabled)
        // Clearing any one of the four required fields disables the button again.
        activity.findViewById<EditText>(R.id.edt_email).setText("")
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertFalse(button.isEnabled)
    }

    // An e-mail already registered is refused: the screen stays on the first step and shows the server's reason.
    @Test
    fun takenEmailShowsTheServersReason() {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        // Gender is set here, so the refusal can only come from the e-mail.
        activity.findViewById<android.widget.RadioButton>(R.id.rb_woman).isChecked = true
        activity.findViewById<EditText>(R.id.edt_full_name).setText("Sari")
        // This number differs from the taken lender's 81277700991, so only the e-mail clashes.
        activity.findViewById<EditText>(R.id.edt_phone_number).setText("81277700992")
        activity.findViewById<EditText>(R.id.edt_email).setText("taken.register@example.com")
        activity.findViewById<EditText>(R.id.edt_pass).setText("Secret123")
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        activity.findViewById<Button>(R.id.btn_register).performClick()
        // Polls up to 100 times, 50 ms apart, for the toast carrying the server's reply.
        for (wait in 0 until 100) {
            if (org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null) break
            org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(50)
        }
        assertEquals("Email sudah terdaftar", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // The flipper stays on child 0, so the refusal does not advance the screen.
        assertEquals(0, activity.findViewById<ViewFlipper>(R.id.view_flipper).displayedChild)
    }

    // Gender is optional: with the four required fields filled and no gender picked, the
    // registration is sent and the screen moves on to the SMS step.
    @Test
    fun registerWithoutGenderIsSent() {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.edt_full_name).setText("Dina")
        activity.findViewById<EditText>(R.id.edt_phone_number).setText("81277700993")
        activity.findViewById<EditText>(R.id.edt_email).setText("no.gender.register@example.com")
        activity.findViewById<EditText>(R.id.edt_pass).setText("Secret123")
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        val button = activity.findViewById<Button>(R.id.btn_register)
        assertTrue(button.isEnabled)
        button.performClick()
        val flipper = activity.findViewById<ViewFlipper>(R.id.view_flipper)
        // Waits up to about 5 s for the flipper to reach child 1, the SMS step.
        for (wait in 0 until 100) {
            if (flipper.displayedChild == 1) break
            org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(50)
        }
        assertEquals(1, flipper.displayedChild)
    }

    // Re-entered at the SMS step: the OTP page shows with the phone code stored by the picker,
    // and the code field stays closed until a code is sent.
    @Test
    fun smsStepReentryShowsTheStoredPhoneCode() {
        val context = RuntimeEnvironment.getApplication()
        // The code is stored before the activity is built, so the OTP page reads it on create.
        GlobalContext.get().get<PreferenceManager>().prefixNationality = "+65"
        // The "register_status" extra opens the screen directly on child 1.
        val intent = android.content.Intent(context, RegisterActivity::class.java).putExtra("register_status", "Verifikasi SMS")
        val activity = Robolectric.buildActivity(RegisterActivity::class.java, intent).setup().get()
        assertEquals(1, activity.findViewById<ViewFlipper>(R.id.view_flipper).displayedChild)
        assertEquals("+65", activity.findViewById<TextView>(R.id.tv_code_phone_number_otp).text.toString())
        // The OTP field starts disabled, since no code has been sent yet.
        assertFalse(activity.findViewById<EditText>(R.id.et_otp).isEnabled)
    }
}
