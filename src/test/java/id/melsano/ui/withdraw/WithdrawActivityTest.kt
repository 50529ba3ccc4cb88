/*
 * Drives the withdrawal screen against the local backend. The class setup points the app's two
 * base URLs at it and seeds one lender with a bank account. Before each test, that lender logs in
 * through the view model from the Koin container, and the balance is topped up when it is zero.
 * Each test then enters an amount on the real activity and taps next. The refusal test polls the
 * main looper until the toast appears. It then checks that no screen was started and that the
 * cash-in-hand text matches the backend's balance formatted for the Indonesian locale.
 */
package id.melsano.ui.withdraw

import android.widget.Button
import android.widget.EditText
import app.LoginRequest
import app.LoginViewModel
import backend.Backend
import id.melsano.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WithdrawActivityTest {

    companion object {
        private const val EMAIL = "withdraw@example.com"

        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            // These properties are set once per class, ahead of the login that runs in each test's
            // setup.
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            // The email and password seeded here are the ones the setup logs in with.
            Backend.state().addLender(EMAIL, "Password1", "Wulan", "81200000001").setBankAccount("BCA", "1234567890")
        }
    }

    /**
     * Polls up to 100 times, sleeping 50 ms between rounds, so about five seconds at most. It
     * idles the main looper each round so posted updates are delivered. On timeout it returns
     * quietly and leaves the failure to the assertions that follow.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }

    // Logged in through the log-in view model; the balance comes from a manual top-up.
    @Before
    fun logInWithBalance() {
        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest(EMAIL, "Password1", "Pixel", "Android 15", ""))
        // This waits for any login result, success or failure. The top-up below dereferences the
        // access token with !!, so a failed login surfaces there.
        waitFor { login.loginResult.value != null }
        // Seeded straight at the stand-in's manual top-up, with the session's token.
        if (Backend.state().balanceOf(EMAIL) == 0L) OkHttpClient().newCall(
            Request.Builder().url(Backend.baseUrl("nh") + "frontoffice/lender/manual-topup")
                .header("Authorization", login.loginResult.value!!.accessToken!!)
                .post("{\"amount\":1000000,\"vaNumber\":\"VA1\"}".toRequestBody("application/json".toMediaType())).build()
        ).execute().close()
    }

    /**
     * The setup's GlobalContext.get() relies on the container the test application starts.
     * Stopping it here lets the next test start a fresh one.
     */
    @After
    fun stopDi() = stopKoin()

    /**
     * This returns the activity right after the click. Callers wait for any response themselves.
     */
    private fun requestWithdraw(amount: String): WithdrawActivity {
        val activity = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_value).setText(amount)
        activity.findViewById<Button>(R.id.btn_next).performClick()
        return activity
    }

    // Past the balance the server refuses the quote and the screen shows its message.
    @Test
    fun withdrawPastTheBalanceShowsTheRefusal() {
        // 5,000,000 is above the 1,000,000 topped up, so the backend is expected to refuse the
        // quote.
        val activity = requestWithdraw("5000000")
        waitFor { ShadowToast.showedToast("Saldo tidak mencukupi") }
        assertTrue(ShadowToast.showedToast("Saldo tidak mencukupi"))
        assertNull(shadowOf(activity).nextStartedActivity)
        // The expected text is built from the backend's balance at assertion time. The in/ID
        // locale groups thousands with dots, so a 1,000,000 balance gives "Rp 1.000.000".
        val cash = String.format(java.util.Locale("in", "ID"), "Rp %,d", Backend.state().balanceOf(EMAIL))
        assertEquals(cash, activity.findViewById<android.widget.TextView>(R.id.tv_cash_in_hand).text.toString())
    }
}
