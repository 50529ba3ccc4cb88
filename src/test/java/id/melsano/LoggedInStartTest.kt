/*
 * Runs the app's start for a lender who is already logged in: the splash screen forwards to
 * MainActivity, and its home tab shows the cash balance read from the backend. One test pays into
 * the lender's virtual account over HTTP. It checks that switching tabs reloads the higher balance
 * and that the cash-in-hand screen shows the same amount. The other test replaces the stored token
 * with one the backend rejects and follows the app back to log-in. Each test first logs in through
 * LoginViewModel and marks onboarding as done.
 */
package id.melsano

import android.widget.TextView
import app.LoginRequest
import app.LoginViewModel
import backend.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.ui.auth.login.LoginActivity
import id.melsano.ui.splashscreen.SplashScreenActivity
import o.CashInHandActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import java.util.concurrent.TimeUnit

/** The start of a logged-in lender: splash, main screen, and the home's balance from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoggedInStartTest {

    /**
     * Stops Koin so the next test's Application can start it again.
     */
    @After
    fun stop() = stopKoin()

    /**
     * Each round moves the main looper's clock forward by 100 ms, so posts delayed by up to that
     * much can run; it gives up after 100 rounds.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); if (done()) return; Thread.sleep(50) }
    }

    // The home shows the stand-in's balance; a bank's payment into the lender's virtual account
    // shows raised when the home tab loads again.
    @Test
    fun homeShowsTheBalanceAndATopUpRaisesIt() {
        Start.pointAtBackend()
        Backend.state().addLender("start@example.com", "Password1", "Ayu", "81277770003")
        Backend.state().addBank("danamon", "Danamon", "7915")
        // The account number paid is the bank's code 7915 followed by the lender's phone
        // 81277770003; these 250,000 are what the home first shows as Rp250.000.
        Backend.state().payVirtualAccount("791581277770003", 250_000L)
        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest("start@example.com", "Password1", "Pixel", "Android 15", ""))
        waitFor { login.loginResult.value != null }
        // With onboarding marked done, the splash is expected to start MainActivity next.
        GlobalContext.get().get<PreferenceManager>().firstTimeOnBoarding = false

        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // The splash starts its next screen asynchronously, so the test waits until an activity
        // has been started before taking it.
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val balance = { main.findViewById<TextView>(R.id.tv_cih).text.toString() }
        waitFor { balance() == "Rp250.000" }
        assertEquals("Rp250.000", balance())

        // A second payment of 1,000,000 goes straight to the backend, outside the app, and close
        // releases the response.
        OkHttpClient().newCall(Request.Builder().url(Backend.start() + "bank/va/791581277770003/payment")
            .post("{\"amount\":1000000}".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        // Switching away from home and back makes the home tab load again, which picks up 250,000
        // + 1,000,000 = 1,250,000.
        nav.selectedItemId = R.id.nav_history
        nav.selectedItemId = R.id.nav_home
        waitFor { balance() == "Rp1.250.000" }
        assertEquals("Rp1.250.000", balance())
        // The balance's entry opens the cash-in-hand screen with the same amount.
        main.findViewById<TextView>(R.id.tv_cih).performClick()
        val cih = Robolectric.buildActivity(CashInHandActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("Rp1.250.000", cih.findViewById<TextView>(R.id.tv_cash_in_hand).text.toString())
    }

    // A stored session the backend no longer knows (it answers 401) sends the lender back to
    // log-in with the expired-session notice, as the app's start observes.
    @Test
    fun refusedSessionRestartsLogIn() {
        Start.pointAtBackend()
        Backend.state().addLender("stale@example.com", "Password1", "Dewi", "81277770004")
        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest("stale@example.com", "Password1", "Pixel", "Android 15", ""))
        waitFor { login.loginResult.value != null }
        val preferences = GlobalContext.get().get<PreferenceManager>()
        preferences.firstTimeOnBoarding = false
        // The backend answers 401 to calls with an unknown token, while isLogin stays true.
        preferences.token = "no-longer-known"

        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        val isLogIn = { it: android.content.Intent? -> it?.component?.className == LoginActivity::class.java.name }
        var next = shadowOf(app).nextStartedActivity
        // Polls up to 100 rounds, keeping the last intent whenever no new one has been started,
        // until a log-in intent appears.
        repeat(100) { if (!isLogIn(next)) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50); next = shadowOf(app).nextStartedActivity ?: next } }
        assertTrue(isLogIn(next))
        // The notice is stored under an extra key that equals its own text.
        assertEquals("Token has expired", next!!.getStringExtra("Token has expired"))
        // The home's refused loads show the server's reason.
        assertEquals("Unauthorized", ShadowToast.getTextOfLatestToast())
    }
}
