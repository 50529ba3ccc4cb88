/*
 * Tests the AMAR account screen's widget menu against the Backend test server. accountScreen seeds
 * a user, logs in over HTTP and puts the tokens and partner id into the Koin-held session. It then
 * opens AmarAccountActivity with an AmarData extra carrying that id and waits until the widget
 * shows the seeded balance. tapMenuRow opens the widget's other-menu sheet and taps one of its
 * rows. The tests then follow the started intents, and the e-mail test also hosts the verification
 * layout in a bare activity to drive its navigation graph.
 */
package com.obnetix.sdk.main.feature

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.obnetix.sdk.main.feature.registeremail.presentation.viewmodel.EmailVerificationViewModel
import androidx.navigation.fragment.NavHostFragment
import app.AmarAccountActivity
import backend.Backend
import com.google.gson.JsonParser
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.data.session.ObnetixSession
import com.obnetix.sdk.main.databinding.ActivityEmailVerificationBinding
import com.obnetix.sdk.main.feature.general.flutterintegration.FlutterModuleActivity
import com.obnetix.sdk.main.feature.registeremail.presentation.activity.EmailVerificationActivity
import com.obnetix.sdk.main.feature.registeremail.presentation.activity.RegisterEmailActivity
import com.obnetix.sdk.main.presentation.widget.ObnetixEditText
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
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
import payment.AmarData
import java.util.concurrent.TimeUnit

/**
 * The AMAR account screen's banking widget and its menu: the e-mail entry registers an e-mail
 * address with the SDK's server, which refuses one that another user holds, then opens the e-mail
 * verification (which fails closed; its layout's graph leads from waiting to done once the mail's link is followed); the loan entry's sheet opens the SDK's loan module.
 */
@RunWith(RobolectricTestRunner::class)
class SdkWidgetMenuTest {

    /**
     * Sets the fake keystore and the same system properties before any test in the class, with
     * both base URLs taken from Backend.
     */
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

    /**
     * Clears the Koin global context after each test, so one test's session does not reach the
     * next.
     */
    @After
    fun stop() = stopKoin()

    /**
     * Up to 200 rounds, each advancing the main looper 50 ms and sleeping 25 ms while the
     * condition is false. The assertion that follows reports a timeout.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) { if (!condition()) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(25) } }
    }

    /** The AMAR account screen of a signed-in SDK user, its widget showing the balance. */
    private fun accountScreen(email: String, phone: String, balance: Long, partnerId: String): AmarAccountActivity {
        // Seeds the user with the balance that the final wait compares against.
        Backend.state().addSdkUser(email, "Rahasia1", phone, "123456", balance)
        // Logs in straight through the server's endpoint, with the device id built from the phone
        // number.
        val login = OkHttpClient().newCall(Request.Builder().url(Backend.baseUrl("sdk") + "users/login")
            .post("""{"username":"$email","password":"Rahasia1","deviceId":"device-$phone"}"""
                .toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
        val tokens = JsonParser.parseString(login).asJsonObject["result"].asJsonObject
        // The session has to hold the tokens and partner id before the activity is built, so the
        // widget loads as this user.
        GlobalContext.get().get<ObnetixSession>().apply {
            setAccessToken(tokens["accessToken"].asString)
            setRefreshToken(tokens["refreshToken"].asString)
            setUserIdentifierPartner(partnerId)
        }
        // The partner id goes into the AmarData extra, matching the id written to the session.
        val account = Robolectric.buildActivity(AmarAccountActivity::class.java,
            Intent().putExtra("amar_data_user", AmarData(true, partnerId))).setup().get()
        val saldo = account.findViewById<TextView>(R.id.tvSaldo)
        // Compares only the digits. For example, a balance of 30_000 must appear as "30000" in
        // whatever format the text uses.
        waitFor { saldo.text.filter { it.isDigit() } == balance.toString() }
        return account
    }

    /** Taps a row of the widget's other-menu sheet (the chooser's inner row, which a tap reaches). */
    private fun tapMenuRow(account: AmarAccountActivity, row: Int) {
        // Opens the sheet, waits for its view to exist, then taps the row's llcWalletChooser
        // child.
        account.findViewById<View>(R.id.ivOtherMenu).performClick()
        waitFor { account.supportFragmentManager.findFragmentByTag("other_menu_bs_tag")?.view != null }
        account.supportFragmentManager.findFragmentByTag("other_menu_bs_tag")!!.requireView()
            .findViewById<View>(row).findViewById<View>(R.id.llcWalletChooser).performClick()
    }

    @Test
    fun theMenusEmailEntryRegistersAFreeAddressAndRefusesATakenOne() {
        // A second user is seeded holding the address the test tries first, so the server reports
        // that address as taken.
        Backend.state().addSdkUser("sdk.taken@example.com", "Rahasia1", "081200000052", "123456", 0L)
        val account = accountScreen("sdk.email@example.com", "081200000051", 30_000L, "partner-user-51")
        tapMenuRow(account, R.id.swcRegisterEmail)
        // The tap starts the activity at once, so the intent is consumed without waiting.
        val intent = shadowOf(account).nextStartedActivity
        assertEquals(RegisterEmailActivity::class.java.name, intent.component!!.className)

        val screen = Robolectric.buildActivity(RegisterEmailActivity::class.java, intent).setup().get()
        val email = screen.findViewById<ObnetixEditText>(R.id.etEmail)
        email.text = "sdk.taken@example.com"
        screen.findViewById<View>(R.id.btnNextVerifyEmail).performClick()
        // isEmailRegistered stays null until the server answers, then holds true for the taken
        // address. The field shows the error text.
        waitFor { screen.getVM().isEmailRegistered.value != null }
        assertEquals(true, screen.getVM().isEmailRegistered.value)
        assertEquals("Email sudah terdaftar", email.getErrorText())

        email.text = "sdk.new.email@example.com"
        // With a free address, the screen starts the verification screen and finishes itself.
        screen.findViewById<View>(R.id.btnNextVerifyEmail).performClick()
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val verify = shadowOf(screen).nextStartedActivity
        assertEquals(EmailVerificationActivity::class.java.name, verify.component!!.className)
        assertTrue(screen.isFinishing)

        // The verification screen fails closed on its integrity check. Its layout's navigation graph
        // opens the waiting step, whose refresh renews the token and, once the address is verified, moves on.
        val opened = runCatching { Robolectric.buildActivity(EmailVerificationActivity::class.java, verify).setup().get() }
        assertTrue(opened.isFailure || opened.getOrThrow().isFinishing)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Inflating the verification layout into a bare host lets its navigation graph and
        // fragments run without EmailVerificationActivity.
        host.setContentView(ActivityEmailVerificationBinding.inflate(host.layoutInflater).root)
        val nav = (host.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController
        assertEquals(R.id.verifyEmailFragment, nav.currentDestination!!.id)
        // The waiting step fills in the address asynchronously; it must be the address registered
        // above.
        waitFor { host.findViewById<TextView>(R.id.tvEmail).text.isNotEmpty() }
        assertEquals("sdk.new.email@example.com", host.findViewById<TextView>(R.id.tvEmail).text.toString())
        // Until the mail's link is followed, a refresh finds the address unverified and stays.
        val state = host.getViewModel<EmailVerificationViewModel>().emailVerificationState
        host.findViewById<View>(R.id.btnRefresh).performClick()
        // The first refresh answers false, since the mail's link has not been followed yet, and
        // the graph stays on the waiting step.
        waitFor { state.value != null }
        assertEquals(false, state.value)
        assertEquals(R.id.verifyEmailFragment, nav.currentDestination!!.id)
        // Backend marks the address verified and returns true, so the next refresh can move on.
        assertTrue(Backend.state().followEmailVerificationLink("sdk.new.email@example.com"))
        host.findViewById<View>(R.id.btnRefresh).performClick()
        waitFor { nav.currentDestination!!.id == R.id.successEmailFragment }
        assertEquals(R.id.successEmailFragment, nav.currentDestination!!.id)
        // Back from the success step shows the waiting step again, and it stays there.
        nav.popBackStack()
        // Idling 500 ms gives any delayed navigation time to run before the step is checked.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(R.id.verifyEmailFragment, nav.currentDestination!!.id)
    }

    @Test
    fun theMenusLoanEntryShowsTheLoanSheetWhoseButtonOpensTheLoanModule() {
        val account = accountScreen("sdk.loan@example.com", "081200000053", 40_000L, "partner-user-53")
        // The widget's balance and its actions show on the screen, where a tap reaches them.
        for (id in listOf(R.id.tvSaldo, R.id.ivTopup, R.id.ivTransfer, R.id.ivOtherMenu))
            // getGlobalVisibleRect returns true only when some part of the view is visible on
            // screen.
            assertTrue(account.findViewById<View>(id).getGlobalVisibleRect(android.graphics.Rect()))
        tapMenuRow(account, R.id.swcLoan)
        waitFor { account.supportFragmentManager.findFragmentByTag("loan_bs_tag")?.view != null }
        account.supportFragmentManager.findFragmentByTag("loan_bs_tag")!!.requireView()
            .findViewById<View>(R.id.btnBsDynamic).performClick()
        // The loan sheet's button starts the Flutter module activity with the route passed as an
        // extra.
        val intent = shadowOf(account).nextStartedActivity
        assertEquals(FlutterModuleActivity::class.java.name, intent.component!!.className)
        assertEquals("/upsell_module", intent.getStringExtra("route"))
    }
}
