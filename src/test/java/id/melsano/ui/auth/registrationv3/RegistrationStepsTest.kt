/*
 * Covers the later registration steps, for lenders added to Backend or registered through the API.
 * Phone entry, SMS code and lending preference lead to fingerprint set-up. A number another lender
 * holds is refused, and so is a preference sent with an unverified phone. The e-mail-sent screen
 * polls the profile until the e-mail is verified. Each test logs in first, drives every screen
 * from the intent the previous one started, and stops Koin afterwards.
 */
package id.melsano.ui.auth.registrationv3

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.core.feature.auth.register.EmailSendViewModel
import common.RegistrationLenderRequest
import common.VerifyOtpRequest
import id.melsano.api.NewHopeApiService
import id.melsano.ui.auth.login.LoginActivity
import id.melsano.ui.auth.register.EmailSendActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.koin.core.qualifier.named
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import app.LoginRequest
import app.LoginViewModel
import backend.Backend
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.ui.auth.fingerprint.SetFingerprintActivity
import id.melsano.ui.common.GeneralDropDownActivity
import o.PhoneVerificationActivity
import o.RegisterPhoneActivity
import o.RegisterPreferenceActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RegistrationStepsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            // Malaysia is added so both country lists can offer it, and the tests wait until it
            // appears.
            Backend.state().addCountry(458, "MY", "Malaysia", "+60")
            // This lender and tono are added with an empty name and phone.
            Backend.state().addLender("sari.steps@example.com", "Secret123", "", "")
            Backend.state().addLender("tono.steps@example.com", "Secret123", "", "")
            // Umar holds 81299990044, the number refusedStepsStayOpen tries for tono, so that save
            // is refused.
            Backend.state().addLender("umar.steps@example.com", "Secret123", "Umar", "81299990044")
        }
    }

    @After
    fun stopDi() = stopKoin()

    /**
     * Polls up to 100 times, 50 ms apart with the main looper idled, and returns the first
     * non-null value or a final read.
     */
    private fun <T> await(value: () -> T?): T? {
        repeat(100) { value()?.let { return it }; ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        return value()
    }

    /**
     * Only a result of some kind is required; assertNotNull fails if none arrives in about 5 s.
     */
    private fun logIn(email: String) {
        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest(email, "Secret123", "Pixel", "Android 15", ""))
        assertNotNull(await { login.loginResult.value })
    }

    /** Picks [country] on the preference step's country picker (the list must be loaded). */
    private fun pickCountry(activity: RegisterPreferenceActivity, country: String) {
        // Clicking the country text must start GeneralDropDownActivity. The chosen name is handed
        // back with RESULT_OK under the "activity_result" extra.
        activity.viewBinding.textSelectedCountry.performClick()
        val picker = shadowOf(activity).nextStartedActivity
        assertEquals(GeneralDropDownActivity::class.java.name, picker.component!!.className)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("activity_result", country))
    }

    // An e-mail registrant's next steps: the phone verification's change-number link opens the phone
    // entry (countries loaded, 9 to 12 digits), which saves the number and opens its SMS code step;
    // the right code opens the lending preference, whose loan type and country register the
    // preference and open the fingerprint set-up (the device has a fingerprint reader).
    @Test
    fun phoneAndPreferenceStepsCompleteTheRegistration() {
        logIn("sari.steps@example.com")
        val verification = Robolectric.buildActivity(PhoneVerificationActivity::class.java).setup().get()
        verification.findViewById<View>(R.id.tv_change_number).performClick()
        val entryIntent = shadowOf(verification).nextStartedActivity
        assertEquals(RegisterPhoneActivity::class.java.name, entryIntent.component!!.className)

        val entry = Robolectric.buildActivity(RegisterPhoneActivity::class.java, entryIntent).setup().get()
        // The entry waits until its loaded countries include Malaysia.
        assertNotNull(await { entry.countries.data.takeIf { list -> list.any { it.countryName == "Malaysia" } } })
        // Five digits is below the nine-digit minimum, so submit stays disabled. The eleven-digit
        // number below enables it.
        entry.viewBinding.edtPhoneNumber.setText("81299")
        assertFalse(entry.viewBinding.btnSubmit.isEnabled)
        entry.viewBinding.edtPhoneNumber.setText("81299990033")
        assertTrue(entry.viewBinding.btnSubmit.isEnabled)
        entry.viewBinding.btnSubmit.performClick()
        val codeIntent = await { shadowOf(entry).nextStartedActivity }!!
        assertEquals(PhoneVerificationActivity::class.java.name, codeIntent.component!!.className)
        // The saved number is passed to the code step as the "phone number" extra.
        assertEquals("81299990033", codeIntent.getStringExtra("phone number"))

        val codeStep = Robolectric.buildActivity(PhoneVerificationActivity::class.java, codeIntent).setup().get()
        // Typing the code Backend sent for this number is enough for the step to start the
        // preference screen, with no button click.
        codeStep.bindingLazy.value.etOtp.setText(Backend.state().smsCodeFor("81299990033"))
        val preferenceIntent = await { shadowOf(codeStep).nextStartedActivity }!!
        assertEquals(RegisterPreferenceActivity::class.java.name, preferenceIntent.component!!.className)

        val preference = Robolectric.buildActivity(RegisterPreferenceActivity::class.java, preferenceIntent).setup().get()
        assertNotNull(await { preference.countryList.takeIf { list -> list.any { it.countryName == "Malaysia" } } })
        // Choosing the conventional radio sets loanTypeId to 3. Submit stays disabled until a
        // country is picked too.
        preference.viewBinding.radioKonvensional.isChecked = true
        ShadowLooper.idleMainLooper()
        assertEquals(3, preference.loanTypeId)
        assertFalse(preference.viewBinding.submitButton.isEnabled)
        pickCountry(preference, "Malaysia")
        // true.takeIf turns the enabled check into a nullable value, so await can poll it.
        assertNotNull(await { true.takeIf { preference.viewBinding.submitButton.isEnabled } })
        preference.viewBinding.submitButton.performClick()

        assertEquals(SetFingerprintActivity::class.java.name, await { shadowOf(preference).nextStartedActivity }!!.component!!.className)
        // After a successful preference submit, PreferenceManager reports the user as logged in.
        assertTrue(GlobalContext.get().get<PreferenceManager>().isLogin)
    }

    // Refusals keep the registrant on its step: a number another lender holds is not saved, and a
    // preference sent before the phone is verified is refused (its reason goes to the tracking).
    @Test
    fun refusedStepsStayOpen() {
        logIn("tono.steps@example.com")
        val entry = Robolectric.buildActivity(RegisterPhoneActivity::class.java).setup().get()
        // This is the number Umar already holds.
        entry.viewBinding.edtPhoneNumber.setText("81299990044")
        entry.viewBinding.btnSubmit.performClick()
        // phoneSaved turns false and no next screen starts.
        assertEquals(false, await { entry.viewModel.phoneSaved.value })
        assertNull(shadowOf(entry).nextStartedActivity)

        val preference = Robolectric.buildActivity(RegisterPreferenceActivity::class.java).setup().get()
        // Waits until the country list has loaded with any entry, so the picked name can be
        // matched.
        assertNotNull(await { preference.countryList.takeIf { it.isNotEmpty() } })
        preference.viewBinding.groupLoanType.check(R.id.radio_syariah)
        pickCountry(preference, "Malaysia")
        assertNotNull(await { true.takeIf { preference.viewBinding.submitButton.isEnabled } })
        preference.viewBinding.submitButton.performClick()
        // registeredLiveData carries the server's refusal text.
        assertEquals("Nomor telepon belum diverifikasi", await { preference.viewModel.registeredLiveData.value })
        assertNull(shadowOf(preference).nextStartedActivity)
    }

    // The e-mail-sent screen polls the registrant's profile every 10 s: while the e-mail is not
    // verified it stays; a resend sends a new code to the e-mail, and once that code verifies the
    // e-mail the next poll opens the log-in.
    @Test
    fun emailSentScreenPollsUntilTheEmailIsVerified() {
        // The API is created from the Retrofit registered in Koin as "new_hope_retrofit", the same
        // one the app uses.
        val api = GlobalContext.get().get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java)
        // Wulan is registered through the API rather than added to Backend, then logged in.
        runBlocking { api.registrationLender(RegistrationLenderRequest("wulan.steps@example.com", "Secret123")) }
        logIn("wulan.steps@example.com")
        val intent = Intent(RuntimeEnvironment.getApplication(), EmailSendActivity::class.java).putExtra("email", "wulan.steps@example.com")
        val activity = Robolectric.buildActivity(EmailSendActivity::class.java, intent).setup().get()
        assertTrue(activity.findViewById<TextView>(R.id.text_send_email).text.contains("wulan.steps@example.com"))
        val viewModel = activity.viewModelLazy.value as EmailSendViewModel
        // The first profile response must report the lender type as "1".
        assertEquals("1", await { viewModel.sendState.value }!!.registrationStatus!!.lender!!.type)

        activity.findViewById<View>(R.id.btn_resend_email).performClick()
        // The resend leaves an e-mail code in Backend, which is read back here.
        val code = await { Backend.state().emailCodeFor("wulan.steps@example.com") }!!
        // Advancing the looper clock by 10 s runs one poll. The e-mail is still unverified, so
        // nothing starts.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertNull(shadowOf(activity).nextStartedActivity)
        // The code is verified directly through the API, with null as the request's first field.
        runBlocking { api.verifyEmailOtp(VerifyOtpRequest(null, code)) }
        // The next poll sees the verified e-mail and starts LoginActivity.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertEquals(LoginActivity::class.java.name, await { shadowOf(activity).nextStartedActivity }!!.component!!.className)
    }
}
