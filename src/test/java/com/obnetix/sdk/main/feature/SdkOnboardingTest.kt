package com.obnetix.sdk.main.feature

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import backend.Backend
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.feature.login.domain.usecase.UserConsentUseCase
import com.obnetix.sdk.main.feature.login.presentation.activity.UserConsentActivity
import com.obnetix.sdk.main.feature.register.presentation.activity.OnboardingActivity
import com.obnetix.sdk.main.presentation.widget.ObnetixEditText
import o.CashInHandActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The cash-in-hand screen of a lender without an account at the SDK's bank places the banking
 * widget; with no SDK session it offers to open an account, which opens the SDK's onboarding.
 */
@RunWith(RobolectricTestRunner::class)
class SdkOnboardingTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun settings() {
            com.obnetix.sdk.main.FakeAndroidKeyStore.install()
            System.setProperty("obnetix.sdk.clientId", "melsano-partner")
            System.setProperty("obnetix.sdk.clientSecret", "partner-secret")
            System.setProperty("obnetix.sdk.widgetKey", "1gZWQYd3Ci")
            System.setProperty("obnetix.sdk.internalUrl", Backend.baseUrl("sdk"))
            System.setProperty("obnetix.sdk.keycloakUrl", Backend.baseUrl("keycloak"))
        }
    }

    @After
    fun stop() = stopKoin()

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) { if (!condition()) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(25) } }
    }

    @Test
    fun theWidgetsOpenAnAccountEntryOpensTheOnboardingWhoseRegisterAsksForConsentUntilGiven() {
        val cih = Robolectric.buildActivity(CashInHandActivity::class.java,
            Intent().putExtra("show_amar_widget", true)).setup().get()
        val apply = cih.findViewById<View>(R.id.btnLoginRegister)
        waitFor { apply.isShown }
        apply.performClick()
        val intent = shadowOf(cih).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, intent.component!!.className)

        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        val toolbar = onboarding.findViewById<Toolbar>(R.id.toolbar)
        assertEquals(onboarding.getString(R.string.onboarding_toolbar_title), toolbar.title)
        // Log-in and register stand under the toolbar, one under the other, each with its word.
        val login = onboarding.findViewById<TextView>(R.id.btnLogin)
        val register = onboarding.findViewById<TextView>(R.id.btnRegister)
        assertTrue(login.top >= toolbar.bottom && register.top >= login.bottom && login.text.isNotEmpty())
        // No consent is on record for the partner user, so registering first asks for it.
        onboarding.findViewById<View>(R.id.btnRegister).performClick()
        waitFor { shadowOf(onboarding).peekNextStartedActivity() != null }
        val consent = shadowOf(onboarding).nextStartedActivity
        assertEquals(UserConsentActivity::class.java.name, consent.component!!.className)
        assertEquals("register", consent.getStringExtra("destinationActivity"))

        // Once the consent screen's submit is on record for the partner user, register goes straight on.
        runBlocking { KoinJavaComponent.get<UserConsentUseCase>(UserConsentUseCase::class.java).setUserConsentSubmit("1") }
        onboarding.findViewById<View>(R.id.btnRegister).performClick()
        waitFor { shadowOf(onboarding).peekNextStartedActivity() != null }
        assertEquals("com.obnetix.sdk.main.feature.register.presentation.activity.RegisterActivity", shadowOf(onboarding).nextStartedActivity.component!!.className)
    }

    // The register form filled in plainly and sent: the stand-in has no registration endpoint, so
    // the server's refusal comes back to the screen, which shows it.
    @Test
    fun theRegisterFormSentShowsTheServersAnswer() {
        val cih = Robolectric.buildActivity(CashInHandActivity::class.java,
            Intent().putExtra("show_amar_widget", true)).setup().get()
        waitFor { cih.findViewById<View>(R.id.btnLoginRegister).isShown }
        // Opened as the onboarding's register opens it once consent is on record (the test above),
        // leaving the partner user's consent unrecorded.
        val register = Robolectric.buildActivity(Class.forName("com.obnetix.sdk.main.feature.register.presentation.activity.RegisterActivity")
            .asSubclass(Activity::class.java), Intent()).setup().get()
        register.findViewById<ObnetixEditText>(R.id.et_email).text = "sdk.daftar@example.com"
        register.findViewById<ObnetixEditText>(R.id.et_phone).text = "81200000061"
        register.findViewById<ObnetixEditText>(R.id.et_password).text = "Rahasia1"
        register.findViewById<ObnetixEditText>(R.id.et_confirmation_password).text = "Rahasia1"
        register.findViewById<View>(R.id.btn_register).performClick()
        fun shown() = register.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
        waitFor { shown() != null }
        assertEquals(register.getString(R.string.client_side_general_error_message), shown())
    }
}
