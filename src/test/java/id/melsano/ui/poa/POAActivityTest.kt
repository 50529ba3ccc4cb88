/*
 * Exercises the power-of-attorney activity against the in-process Backend for two ways of paying a
 * loan funding. Once per class, both app base URLs are pointed at the backend through system
 * properties, two lenders are seeded and one loan is seeded, with its id and number kept in
 * companion fields. Each test logs in through the Koin LoginViewModel and sets up balances with
 * direct HTTP calls. It then opens the activity with the extras the confirmation screen passes,
 * hands the PIN or OTP screen's result back by hand, and checks the backend's balances and
 * holdings. Koin is stopped after each test.
 */
package id.melsano.ui.poa

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.LoginRequest
import app.LoginViewModel
import app.network.FundingRequest
import backend.Backend
import id.melsano.R
import id.melsano.ui.auth.pin.CheckPinActivity
import id.melsano.ui.marketplace.loan.funding.FundingSuccessActivity
import id.melsano.ui.portofolio.reksadana.sell.ConfirmOtpSellActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import android.view.MotionEvent
import android.view.View
import com.google.gson.Gson
import id.melsano.MainActivity
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.model.response.MarketplaceLoanModel
import id.melsano.ui.marketplace.loan.funding.FundingActivity
import id.melsano.ui.marketplace.loan.funding.FundingViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import id.melsano.ui.marketplace.loan.funding.PaymentMethodActivity
import id.melsano.ui.marketplace.loan.funding.OtherSourceFundingActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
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
class POAActivityTest {

    companion object {
        private const val EMAIL = "poa@example.com"
        private const val FUND_EMAIL = "poafunds@example.com"
        private const val FUND_PHONE = "81277709101"
        /**
         * Both fields are set by pointAtBackend before any test runs. The first test opens the
         * activity with this id and expects the screen to show loanNumber.
         */
        private var loanId = 0
        private var loanNumber = ""

        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            // This runs once before the class's tests, so the properties are in place before any
            // activity or Koin component is built.
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addLender(EMAIL, "Password1", "Sinta", "81277700004")
            Backend.state().addLender(FUND_EMAIL, "Password1", "Dewi", FUND_PHONE)
            // A 20,000,000 loan with a tenor of 90 in unit "D". The success screen later shows
            // this tenor as "90" in the day string.
            val loan = Backend.state().addLoan("PT Kuasa", "A", 12, 20_000_000L, 90, "D", "Invoice Financing", "Retail")
            loanId = loan.id
            loanNumber = loan.number
        }
    }

    @After
    fun stopDi() = stopKoin()

    /**
     * Polls up to 300 times, about 15 seconds. It drains the main looper before each check and
     * sleeps 50 ms between checks, so state fed by a background network call can arrive. On
     * timeout it returns without error and leaves the next assertion to fail.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * The first path segment picks the backend service and the rest is appended to its base URL.
     * For example, "nh/frontoffice/lender/manual-topup" becomes baseUrl("nh") +
     * "frontoffice/lender/manual-topup". The response is closed unread, so each call's outcome
     * shows only in later state checks.
     */
    private fun post(path: String, token: String, body: String) = OkHttpClient().newCall(
        Request.Builder().url(Backend.baseUrl(path.substringBefore('/')) + path.substringAfter('/')).header("Authorization", token)
            .post(body.toRequestBody("application/json".toMediaType())).build()
    ).execute().close()

    // Cash-in-hand funding waits on the PIN check: the power of attorney shows the loan, its button
    // asks for the PIN, and only the PIN's OK sends the funding, which opens the success screen.
    @Test
    fun fundingGoesOutOnlyAfterThePinCheck() {
        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest(EMAIL, "Password1", "Pixel", "Android 15", ""))
        // loginResult is set asynchronously, and its access token authorizes the direct calls
        // below.
        waitFor { login.loginResult.value != null }
        val token = login.loginResult.value!!.accessToken!!
        // Tops up 5,000,000 and then sets the PIN 112233 that the PIN screen is later given.
        post("nh/frontoffice/lender/manual-topup", token, "{\"amount\":5000000,\"vaNumber\":\"VA1\"}")
        post("lender/v2/user/pin", token, "{\"pin\":\"112233\"}")

        // Opened as ConfirmFundingActivity opens it.
        val app = RuntimeEnvironment.getApplication()
        // The target is named by its class name string. The extras are the funding request, the
        // cash-in-hand payment type text and an empty tracking array.
        val intent = Intent().setClassName(app, "id.melsano.ui.poa.POAActivity")
            .putExtra("key_request", FundingRequest(null, loanId, 1_000_000, "1", null, null))
            .putExtra("type_payment", app.getString(R.string.marketplace_transaction_cih))
            .putExtra("tracking_property", arrayOf<Pair<String, Any>>())
        val poa = Robolectric.buildActivity(POAActivity::class.java, intent).setup().get()
        // The loan number arrives from the backend after setup, so the text is awaited before it
        // is compared.
        waitFor { poa.findViewById<TextView>(R.id.tv_loan_number).text.isNotEmpty() }
        assertEquals(loanNumber, poa.findViewById<TextView>(R.id.tv_loan_number).text.toString())

        poa.findViewById<Button>(R.id.btn_next).performClick()
        // Takes the started-for-result record. Its intent is reused both to open the PIN screen
        // and to address results back to this activity.
        val toPin = shadowOf(poa).nextStartedActivityForResult
        assertEquals(CheckPinActivity::class.java.name, toPin.intent.component!!.className)
        // The balance is still 5,000,000, because the click only asks for the PIN.
        assertEquals(5_000_000L, Backend.state().balanceOf(EMAIL))

        // With a cancelled result the funding must not go out. The wait below is expected to run
        // its full 15 seconds while the balance stays at 5,000,000.
        shadowOf(poa).receiveResult(toPin.intent, Activity.RESULT_CANCELED, null)
        waitFor { Backend.state().balanceOf(EMAIL) != 5_000_000L }
        assertEquals(5_000_000L, Backend.state().balanceOf(EMAIL))
        // Built from the very intent the activity sent, so the PIN screen runs with the extras it
        // was given.
        val pin = Robolectric.buildActivity(CheckPinActivity::class.java, toPin.intent).setup().get()
        // Only the PIN text is set and no button is pressed. The screen finishing is what the test
        // waits for.
        pin.findViewById<EditText>(R.id.et_pin).setText("112233")
        waitFor { pin.isFinishing }
        // The PIN screen's own result code is forwarded, so an OK reaches the activity only if
        // that screen set one.
        shadowOf(poa).receiveResult(toPin.intent, shadowOf(pin).resultCode, null)
        waitFor { shadowOf(poa).peekNextStartedActivityForResult() != null }
        val toSuccess = shadowOf(poa).nextStartedActivityForResult.intent
        assertEquals(FundingSuccessActivity::class.java.name, toSuccess.component!!.className)
        // 5,000,000 minus the 1,000,000 request leaves 4,000,000.
        assertEquals(4_000_000L, Backend.state().balanceOf(EMAIL))
        // The success screen shows when the funding went out and the funded loan's tenor in its unit (days here).
        val success = Robolectric.buildActivity(FundingSuccessActivity::class.java, toSuccess).setup().get()
        // Expects a two-digit day, a month word without spaces, a four-digit year and an hh:mm:ss
        // time.
        assertTrue(Regex("\\d{2} \\S+ \\d{4} \\d{2}:\\d{2}:\\d{2}").matches(success.findViewById<TextView>(R.id.tv_date).text))
        // The "90" comes from the loan seeded with tenor 90 and unit "D".
        assertEquals(success.getString(R.string.loan_tenor_day, "90"), success.findViewById<TextView>(R.id.tv_period_of_time).text.toString())
    }

    // Funding paid from mutual funds ("RD") waits on the OTP sent to the phone: the power of
    // attorney's button opens the OTP screen, whose confirmation sells the fund into the loan.
    @Test
    fun fundsFundingGoesOutAfterTheOtp() {
        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest(FUND_EMAIL, "Password1", "Pixel", "Android 15", ""))
        waitFor { login.loginResult.value != null }
        val token = login.loginResult.value!!.accessToken!!
        // The fund is seeded per test. The 2,000,000 top-up is then spent buying 2,000,000 of it,
        // which leaves a cash balance of 0 and a holding of 2,000,000.
        val fund = Backend.state().addFund("Dana Pasar Uang Sejahtera", "Pasar Uang", "Rendah", 300_000_000_000L, 100_000, 5.0)
        post("nh/frontoffice/lender/manual-topup", token, "{\"amount\":2000000,\"vaNumber\":\"VA1\"}")
        post("lender/v2/transaction/reksadana/buy", token, "{\"id\":\"${fund.id}\",\"amount\":2000000}")
        // A 10,000,000 loan with a six-"month" tenor. Funding 1,500,000 of it should leave
        // 8,500,000 available.
        val loan = Backend.state().addLoan("PT Reksa", "A", 12, 10_000_000L, 6, "month", "Invoice Financing", "Retail")
        // Each field name is sent with the value "1", building {"religion":"1",...} for the PUT to
        // the tanamduit registration below.
        val fields = listOf("religion", "education", "occupation", "marital", "incomeSource", "income", "investmentObjective",
            "userSignature", "officeAddress", "officeCity", "officePostalCode", "officePhoneNumber", "correspondence")
        OkHttpClient().newCall(Request.Builder().url(Backend.baseUrl("lender") + "v2/user/registration/tanamduit").header("Authorization", token)
            .put(fields.joinToString(",", "{", "}") { "\"$it\":\"1\"" }.toRequestBody("application/json".toMediaType())).build()).execute().close()

        // The funding form of a lender with a fund account offers the funds it holds as the source.
        val prefs = GlobalContext.get().get<PreferenceManager>()
        // Set before MainActivity opens, so the screens below are built with the "id" language.
        prefs.language = "id"
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The form opens only once the user data MainActivity stores in preferences contains
        // "active".
        waitFor { prefs.userData.contains("active") }
        // Only id and loanNumber are given, and Gson leaves the model's other fields unset.
        val model = Gson().fromJson("{\"id\":${loan.id},\"loanNumber\":\"${loan.number}\"}", MarketplaceLoanModel::class.java)
        val form = Robolectric.buildActivity(FundingActivity::class.java, Intent().putExtra("to_funding_activity", model)).setup().get()
        // The source control is tapped only after the form's view model has a fund list.
        waitFor { form.getViewModel<FundingViewModel>().rdList.value != null }
        form.findViewById<TextView>(R.id.tv_source_funding).performClick()
        val toMethod = shadowOf(form).nextStartedActivity
        val method = Robolectric.buildActivity(PaymentMethodActivity::class.java, toMethod).setup().get()
        assertEquals(View.VISIBLE, method.findViewById<View>(R.id.card_rd).visibility)
        // The fund card lists the funds held; the one tapped comes back to the form as its source of funding.
        method.findViewById<View>(R.id.card_rd).performClick()
        // Each screen's result is handed back by hand from the innermost screen out. The fund
        // list's result goes to the method screen, then the method screen's result goes to the
        // form.
        val toFunds = shadowOf(method).nextStartedActivityForResult.intent
        val funds = Robolectric.buildActivity(OtherSourceFundingActivity::class.java, toFunds).setup().get()
        val rows = funds.findViewById<RecyclerView>(R.id.rv_other_source_funding)
        waitFor { rows.childCount > 0 }
        rows.getChildAt(0).performClick()
        shadowOf(method).receiveResult(toFunds, shadowOf(funds).resultCode, shadowOf(funds).resultIntent)
        shadowOf(form).receiveResult(toMethod, shadowOf(method).resultCode, shadowOf(method).resultIntent)
        // The form now names the chosen fund as its source.
        assertEquals("Dana Pasar Uang Sejahtera", form.findViewById<TextView>(R.id.tv_source_funding).text.toString())

        val app = RuntimeEnvironment.getApplication()
        val intent = Intent().setClassName(app, "id.melsano.ui.poa.POAActivity")
            .putExtra("key_request", FundingRequest(fund.id.toString(), loan.id, 1_500_000, "RD", null, null))
            .putExtra("type_payment", "RD")
            .putExtra("tracking_property", arrayOf<Pair<String, Any>>())
        val poa = Robolectric.buildActivity(POAActivity::class.java, intent).setup().get()
        poa.findViewById<Button>(R.id.btn_next).performClick()
        val toOtp = shadowOf(poa).nextStartedActivityForResult
        assertEquals(ConfirmOtpSellActivity::class.java.name, toOtp.intent.component!!.className)

        val otp = Robolectric.buildActivity(ConfirmOtpSellActivity::class.java, toOtp.intent).setup().get()
        // The OTP send starts when the screen opens, and typing waits for its response.
        waitFor { otp.viewModel.sendBalanceOtpResponse.value != null }
        // A tap on a digit box opens the keyboard on the code field the screen sends.
        val box = otp.findViewById<EditText>(R.id.et_otp_2)
        // A down/up pair at (1, 1) is a tap on the second digit box. After the looper drains,
        // focus must be on the single et_otp field.
        box.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        box.dispatchTouchEvent(MotionEvent.obtain(0L, 10L, MotionEvent.ACTION_UP, 1f, 1f, 0))
        ShadowLooper.idleMainLooper()
        assertTrue(otp.findViewById<EditText>(R.id.et_otp).isFocused)
        // A code the backend rejects must bring up the dialog whose title is the wrong-OTP text.
        otp.findViewById<EditText>(R.id.et_otp).setText("000000")
        otp.findViewById<Button>(R.id.btn_confirm).performClick()
        val wrongOtp = otp.getString(R.string.portfolio_mutualfunds_wrong_otp_convert)
        waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_dialog_title)?.text == wrongOtp }
        assertEquals(wrongOtp, org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_dialog_title).text.toString())
        // The correct code is read from the backend's record of the SMS sent to FUND_PHONE.
        otp.findViewById<EditText>(R.id.et_otp).setText(Backend.state().smsCodeFor(FUND_PHONE))
        otp.findViewById<Button>(R.id.btn_confirm).performClick()
        waitFor { otp.isFinishing }
        shadowOf(poa).receiveResult(toOtp.intent, shadowOf(otp).resultCode, null)
        // The activity finishes with RESULT_OK once the OTP screen reports success.
        assertEquals(Activity.RESULT_OK, shadowOf(poa).resultCode)
        // The holding is 2,000,000 minus 1,500,000, which is 500,000. The loan is 10,000,000 minus
        // 1,500,000, leaving 8,500,000 available. Cash stays at 0 because the funding was paid
        // from the fund.
        assertEquals(500_000L, Backend.state().fundHoldingOf(FUND_EMAIL, fund.id))
        assertEquals(8_500_000L, loan.available())
        assertEquals(0L, Backend.state().balanceOf(FUND_EMAIL))
    }
}
