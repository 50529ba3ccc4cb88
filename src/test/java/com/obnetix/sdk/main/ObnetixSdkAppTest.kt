/*
 * Robolectric tests that drive the SDK through the app's own startup. The tests read GlobalContext
 * without starting Koin themselves, so the application Robolectric creates for each test has
 * already filled it with the SDK's settings, session and view models. The class-level setup points
 * the SDK's internal and Keycloak hosts at the Backend's local URLs, and @After stops Koin so the
 * next test's application can start it again. Asynchronous work is awaited in short rounds that
 * idle the main looper and then sleep, until a result appears.
 */
package com.obnetix.sdk.main

import android.graphics.Color
import android.widget.TextView
import app.LoginRequest
import app.LoginViewModel
import id.melsano.MainActivity
import id.melsano.core.utils.preference.PreferenceManager
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import backend.Backend
import com.google.gson.JsonParser
import com.obnetix.sdk.main.data.session.ObnetixSession
import com.obnetix.sdk.main.feature.BalanceInquiryCallback
import com.obnetix.sdk.main.feature.BalanceInquiryException
import com.obnetix.sdk.main.feature.UnauthorizedError
import com.obnetix.sdk.main.feature.general.InitSdkLocalData
import com.obnetix.sdk.main.feature.login.presentation.activity.LoginActivity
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
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The SDK's public calls as the app's start joins them: MelsanoApp initializes the SDK with the
 * partner settings, the balance inquiry asks the SDK's server (the backend stand-in) for the
 * signed-in partner user's balance, and the home's cash-in-hand entry opens the SDK's log-in screen.
 */
@RunWith(RobolectricTestRunner::class)
class ObnetixSdkAppTest {

    companion object {
        /**
         * Runs once, before Robolectric creates any application, so the SDK's hosts resolve to the
         * Backend's base URLs when the app initializes the SDK.
         */
        @BeforeClass
        @JvmStatic
        fun settings() {
            System.setProperty("obnetix.sdk.internalUrl", Backend.baseUrl("sdk"))
            System.setProperty("obnetix.sdk.keycloakUrl", Backend.baseUrl("keycloak"))
        }
    }

    /**
     * Koin refuses a second start while one is running, and the next test's application starts it
     * again.
     */
    @After
    fun stop() = stopKoin()

    /**
     * Already RESUMED, so anything the SDK ties to this owner treats it as active from the start.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    /**
     * Returns the Long balance on success, the BalanceInquiryException on failure, or null if
     * neither callback fires within 100 rounds, which is about 5 seconds of real sleeping.
     */
    private fun balanceOf(userIdentifier: String): Any? {
        var outcome: Any? = null
        ObnetixSDK.getBalanceInquiry(owner, object : BalanceInquiryCallback {
            override fun onSuccess(availableBalance: Long) { outcome = availableBalance }
            override fun onFailure(e: BalanceInquiryException) { outcome = e }
        }, userIdentifier)
        // Each round idles the main looper, so posted callbacks run, and then sleeps, so the
        // background call can progress. Once outcome is set, the remaining rounds do nothing.
        repeat(100) { if (outcome == null) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(50) } }
        return outcome
    }

    @Test
    fun theAppsStartInitializesTheSdkWithThePartnerSettings() {
        val koin = GlobalContext.get()
        assertEquals("melsano-partner", koin.get<InitSdkLocalData>().getClientId())
        assertEquals("partner-secret", koin.get<InitSdkLocalData>().getClientSecret())
        assertEquals(Color.WHITE, ObnetixSDK.colorVariable6)
        assertEquals(Color.parseColor("#0B5394"), ObnetixSDK.colorVariable1)
    }

    @Test
    fun balanceInquiryGivesTheUsersBalanceAndAnotherPartnerUserIsUnauthorized() {
        // The last argument, 1_750_000L, is the balance the first inquiry below expects.
        Backend.state().addSdkUser("sdk.app.balance@example.com", "Rahasia1", "081200000031", "123456", 1_750_000L)
        // Logs in on the Backend's users/login endpoint directly, outside the SDK, to get an
        // access token; result.accessToken from the reply is then written into the SDK's session.
        val login = OkHttpClient().newCall(Request.Builder().url(Backend.baseUrl("sdk") + "users/login")
            .post("""{"username":"sdk.app.balance@example.com","password":"Rahasia1","deviceId":"device-31"}"""
                .toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
        // Taken from the Koin context the app started, so these values are the ones
        // getBalanceInquiry reads.
        val session = GlobalContext.get().get<ObnetixSession>()
        session.setAccessToken(JsonParser.parseString(login).asJsonObject["result"].asJsonObject["accessToken"].asString)
        session.setUserIdentifierPartner("partner-user-31")

        assertEquals(1_750_000L, balanceOf("partner-user-31"))
        // Another partner user is not the one the SDK's session belongs to: the session is cleared.
        assertTrue(balanceOf("partner-user-32") is UnauthorizedError)
        // The clearing sticks: asking again for the original user is still refused.
        assertTrue(balanceOf("partner-user-31") is UnauthorizedError)
    }

    // A lender with an AMAR account whose SDK session is no longer valid sees the expired-session
    // label as the home's cash in hand; the entry opens the SDK's log-in (ObnetixSDK.goToLogin),
    // which fails closed on its integrity check (the code protector's stand-in).
    @Test
    fun theHomesCashInHandEntryOpensTheSdkLogInWhichFailsClosed() {
        // Set before loginNewHope runs, so the app's lender calls reach the Backend.
        System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
        System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
        Backend.state().addLender("sdk.home@example.com", "Password1", "Sari", "81277770034")
        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest("sdk.home@example.com", "Password1", "Pixel", "Android 15", ""))
        // The wait ends as soon as loginResult holds any value; whether the login succeeded is not
        // checked.
        repeat(100) { if (login.loginResult.value == null) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(50) } }
        // Written after login and before MainActivity is built, so the home screen reads these
        // flags when it starts.
        GlobalContext.get().get<PreferenceManager>().apply {
            isRegisterAmar = true
            identifierAmar = "partner-user-34"
        }

        // setup() takes the activity through create, start and resume, which starts the work that
        // fills tv_cih.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cih = main.findViewById<TextView>(id.melsano.R.id.tv_cih)
        val expired = main.getString(id.melsano.R.string.text_expired_session)
        // Polls for up to 100 rounds; if the label never appears, the assertion below reports the
        // last text shown.
        repeat(100) { if (cih.text.toString() != expired) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(50) } }
        assertEquals(expired, cih.text.toString())
        cih.performClick()
        // Robolectric records started activities instead of launching them, and
        // nextStartedActivity returns the one the click started.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        assertEquals("from_login_function", intent.getStringExtra("sourcePage"))
        // Building LoginActivity from that intent is expected to throw; runCatching keeps the
        // exception so its type can be checked.
        val opened = runCatching { Robolectric.buildActivity(LoginActivity::class.java, intent).setup() }
        assertTrue(opened.exceptionOrNull() is RuntimeException)
    }
}
