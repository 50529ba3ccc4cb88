package id.melsano.ui.auth.registrationv3

import android.content.Intent
import android.widget.CheckBox
import app.LoginRequest
import app.LoginViewModel
import app.RegistrationLenderActivity
import backend.Backend
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import o.EmailVerificationActivity2
import o.EmailVerificationViewModel
import o.PhoneVerificationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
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

@RunWith(RobolectricTestRunner::class)
class RegistrationV3Test {

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addLender("dewi.phone@example.com", "Secret123", "Dewi", "81277770011")
        }
    }

    @After
    fun stopDi() = stopKoin()

    private fun <T> await(value: () -> T?): T? {
        repeat(100) { value()?.let { return it }; ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        return value()
    }

    // The log-in screen's register link opens this form: a bad e-mail is flagged, the button waits
    // for valid fields and both agreements, and a submitted registration opens the e-mail
    // verification (which fails closed) with a session whose lender can log in.
    @Test
    fun registrationFormRegistersTheLender() {
        val activity = Robolectric.buildActivity(RegistrationLenderActivity::class.java).setup().get()
        val views = activity.binding.value
        views.edtEmail.setText("rina")
        views.edtPass.setText("Secret123")
        ShadowLooper.idleMainLooper()
        assertTrue(views.fieldEmail.isErrorEnabled)
        views.edtEmail.setText("rina.v3@example.com")
        activity.findViewById<CheckBox>(R.id.checkbox_terms).isChecked = true
        ShadowLooper.idleMainLooper()
        assertFalse(views.fieldEmail.isErrorEnabled)
        assertFalse(views.submitButton.isEnabled)
        activity.findViewById<CheckBox>(R.id.checkbox_privacy).isChecked = true
        assertTrue(views.submitButton.isEnabled)
        views.submitButton.performClick()

        val next = await { shadowOf(activity).nextStartedActivity }
        assertEquals("o.EmailVerificationActivity2", next!!.component!!.className)
        assertEquals("rina.v3@example.com", next.getStringExtra("email"))
        assertTrue(GlobalContext.get().get<PreferenceManager>().token.isNotEmpty())
        // The e-mail verification checks its integrity on attach and, with the code protector's
        // runtime absent, fails closed.
        val error = assertThrows(RuntimeException::class.java) {
            Robolectric.buildActivity(EmailVerificationActivity2::class.java, next).setup()
        }
        assertTrue(error.stackTrace.any { it.methodName == "attachBaseContext" })
        // Its view model's resend (the screen's resend button) asks the server for a new e-mail code.
        val emailCheck = GlobalContext.get().get<EmailVerificationViewModel>()
        emailCheck.resendEmailOtp()
        assertEquals("Success", await { emailCheck.resendEmailOtpState.value })

        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest("rina.v3@example.com", "Secret123", "Pixel", "Android 15", ""))
        assertNotNull(await { login.loginResult.value })
    }

    // The phone verification of a logged-in registrant: a resent SMS code is checked once six
    // digits are typed; a wrong code is refused, the right one goes on to the lending preference.
    @Test
    fun phoneVerificationChecksTheSmsCode() {
        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest("dewi.phone@example.com", "Secret123", "Pixel", "Android 15", ""))
        assertNotNull(await { login.loginResult.value })

        val intent = Intent(RuntimeEnvironment.getApplication(), PhoneVerificationActivity::class.java)
            .putExtra("prefix", "+62").putExtra("phone number", "81277770011")
        val activity = Robolectric.buildActivity(PhoneVerificationActivity::class.java, intent).setup().get()
        val views = activity.bindingLazy.value
        views.btnResendOtp.performClick()
        val code = await { Backend.state().smsCodeFor("81277770011") }!!

        views.etOtp.setText(if (code == "000000") "111111" else "000000")
        assertEquals(false, await { activity.viewModel.otpVerified.value })
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        views.etOtp.setText(code)
        assertEquals(true, await { activity.viewModel.otpVerified.value?.takeIf { it } })
        assertEquals("o.RegisterPreferenceActivity", await { shadowOf(activity).nextStartedActivity }!!.component!!.className)
        assertFalse(views.btnResendOtp.isEnabled)
    }
}
