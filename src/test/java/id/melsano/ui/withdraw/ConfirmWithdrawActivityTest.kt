/*
 * Tests that a withdrawal leaves only after the PIN check. The companion seeds a lender with a
 * bank account once for the class. The test funds the lender, sets a PIN and a withdrawal fee
 * through the post helper and the backend state. It then runs the form, the confirmation, the PIN
 * screen and the success screen, passing each captured intent or result on by hand. The backend
 * balance is read before and after the PIN to show when the money moves.
 */
package id.melsano.ui.withdraw

import android.content.DialogInterface
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.LoginRequest
import app.LoginViewModel
import backend.Backend
import id.melsano.R
import id.melsano.ui.auth.pin.CheckPinActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConfirmWithdrawActivityTest {

    companion object {
        private const val EMAIL = "confirmwithdraw@example.com"

        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            // The lender gets a BNI account, which the withdrawal pays out to.
            Backend.state().addLender(EMAIL, "Password1", "Lestari", "81277700005").setBankAccount("BNI", "5550001112")
        }
    }

    /**
     * The fee is set on the backend state shared by tests, so it is reset to 0 after each test.
     */
    @After
    fun stopDi() {
        stopKoin()
        Backend.state().setWithdrawalFee(0)
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * The first segment of the path picks the service, and the rest is appended to that service's
     * base URL. For example, "lender/v2/user/pin" goes to baseUrl("lender") + "v2/user/pin". The
     * token is sent as the Authorization header exactly as given.
     */
    private fun post(path: String, token: String, body: String) = OkHttpClient().newCall(
        Request.Builder().url(Backend.baseUrl(path.substringBefore('/')) + path.substringAfter('/')).header("Authorization", token)
            .post(body.toRequestBody("application/json".toMediaType())).build()
    ).execute().close()

    // The confirmed withdrawal waits on the PIN check; only the PIN's OK sends it and opens the
    // success screen.
    @Test
    fun withdrawalGoesOutOnlyAfterThePinCheck() {
        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest(EMAIL, "Password1", "Pixel", "Android 15", ""))
        waitFor { login.loginResult.value != null }
        val token = login.loginResult.value!!.accessToken!!
        // This manual top-up credits the balance directly. That is why the balance reads 1,000,000
        // before the withdrawal.
        post("nh/frontoffice/lender/manual-topup", token, "{\"amount\":1000000,\"vaNumber\":\"VA1\"}")
        post("lender/v2/user/pin", token, "{\"pin\":\"445566\"}")
        // With a 5,000 fee, the transfer shown is 200,000 − 5,000 = 195,000.
        Backend.state().setWithdrawalFee(5_000)

        val form = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()
        // The amount is typed with a dot as the thousands separator, meaning 200,000.
        form.findViewById<EditText>(R.id.et_value).setText("200.000")
        form.findViewById<Button>(R.id.btn_next).performClick()
        waitFor { shadowOf(form).peekNextStartedActivity() != null }
        val confirm = Robolectric.buildActivity(ConfirmWithdrawActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        assertEquals("Tarik dana", confirm.findViewById<Button>(R.id.btn_withdraw).text.toString())
        assertEquals("Rp 195.000", confirm.findViewById<android.widget.TextView>(R.id.tv_dana_ditransfer).text.toString())
        confirm.findViewById<Button>(R.id.btn_withdraw).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val toPin = shadowOf(confirm).nextStartedActivity
        assertEquals(CheckPinActivity::class.java.name, toPin.component!!.className)
        // The balance is still 1,000,000 here, which shows nothing was sent before the PIN.
        assertEquals(1_000_000L, Backend.state().balanceOf(EMAIL))

        val pin = Robolectric.buildActivity(CheckPinActivity::class.java, toPin).setup().get()
        pin.findViewById<EditText>(R.id.et_pin).setText("445566")
        // Typing the six-digit PIN finishes the PIN screen without any further click.
        waitFor { pin.isFinishing }
        // The PIN screen's result code is passed back by hand, and that is what lets the
        // confirmation send the withdrawal.
        shadowOf(confirm).receiveResult(toPin, shadowOf(pin).resultCode, null)
        waitFor { shadowOf(confirm).peekNextStartedActivity() != null }
        assertEquals(SuccessWithdrawActivity::class.java.name, shadowOf(confirm).nextStartedActivity.component!!.className)
        // The fee comes out of the amount transferred (the Rp 195.000 above): the balance falls by the amount alone.
        assertEquals(800_000L, Backend.state().balanceOf(EMAIL))
    }
}
