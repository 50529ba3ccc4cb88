/*
 * Runs the top-up screen against the test backend, with each test logging in its own lender. One
 * test checks that the account list is built from the bank prefix and the phone. A payment posted
 * to the bank endpoint raises the cash in hand, once the refresh flag on PreferenceManager asks
 * the screen to reload it. Another test reaches the screen through marketplace, loan detail,
 * funding and payment method. Those activities are built one by one from each captured intent,
 * with results passed back by hand. The last test ends the session on the server, so the screen's
 * load is refused.
 */
package id.melsano.ui.topup

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.LoginRequest
import app.LoginViewModel
import backend.Backend
import id.melsano.R
import id.melsano.ui.marketplace.loan.DetailMarketPlaceActivity
import id.melsano.ui.marketplace.loan.MarketplaceActivity
import id.melsano.ui.marketplace.loan.funding.FundingActivity
import id.melsano.ui.marketplace.loan.funding.PaymentMethodActivity
import id.melsano.core.utils.preference.PreferenceManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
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
class TopUpActivityTest {

    @After
    fun stopDi() = stopKoin()

    /**
     * Polls up to 100 times: it drains the main looper, checks the condition, then sleeps 50 ms.
     * It gives up after about 5 seconds without failing.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) { ShadowLooper.idleMainLooper(); if (done()) return; Thread.sleep(50) }
    }

    // The screen shows the lender's accounts by method; the bank's payment into one raises the
    // balance, which a cash-in-hand refresh brings to the screen.
    @Test
    fun atmMethodListsTheVirtualAccountsAndAPaymentRaisesTheBalance() {
        // There is no class-level setup here, so each test sets the URLs and seeds its own lender.
        System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
        System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
        Backend.state().addLender("va@example.com", "Password1", "Sinta", "81277770001")
        // The account number shown below is this prefix followed by the lender's phone: "7915" +
        // "81277770001" = "791581277770001".
        Backend.state().addBank("danamon", "Danamon", "7915")
        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest("va@example.com", "Password1", "Pixel", "Android 15", ""))
        waitFor { login.loginResult.value != null }

        val topUp = Robolectric.buildActivity(TopUpActivity::class.java).setup().get()
        // The method click hands the loaded account on, so it must wait until vaAccount is set.
        waitFor { topUp.vaAccount != null }
        topUp.findViewById<android.view.View>(R.id.atm_method_container).performClick()
        val detail = Robolectric.buildActivity(DetailTopUpActivity::class.java, shadowOf(topUp).nextStartedActivity).setup().get()
        assertEquals("Rp0", detail.findViewById<TextView>(R.id.tv_cih).text.toString())
        val list = detail.findViewById<RecyclerView>(R.id.rv_top_up_method)
        // Under Robolectric the list creates no child views until it is measured and laid out.
        list.measure(0, 0); list.layout(0, 0, 480, 2000)
        assertEquals("791581277770001", list.getChildAt(0).findViewById<TextView>(R.id.tv_account_number).text.toString())

        // Posting 1500000 to the bank's payment endpoint for this account credits the lender's
        // balance on the backend.
        OkHttpClient().newCall(Request.Builder().url(Backend.start() + "bank/va/791581277770001/payment")
            .post("{\"amount\":1500000}".toRequestBody("application/json".toMediaType())).build()).execute().close()
        // Setting the refresh flag makes the open screen reload its cash in hand. The wait ends
        // when the value is no longer zero.
        GlobalContext.get().get<PreferenceManager>().checkerRefreshCih.value = true
        waitFor { topUp.cashInHand != 0L }
        assertEquals(1_500_000L, topUp.cashInHand)
        // The method screen opened afterwards shows it as handed on (no refresh pending).
        GlobalContext.get().get<PreferenceManager>().checkerRefreshCih.value = false
        topUp.findViewById<android.view.View>(R.id.atm_method_container).performClick()
        val again = Robolectric.buildActivity(DetailTopUpActivity::class.java, shadowOf(topUp).nextStartedActivity).setup().get()
        // With the refresh flag cleared, the new method screen shows the amount the top-up screen
        // passes on, formatted with dot thousands separators.
        assertEquals("Rp1.500.000", again.findViewById<TextView>(R.id.tv_cih).text.toString())
    }

    // A lender short of cash picks cash in hand on the funding form (marketplace, loan detail,
    // funding), whose top-up entry opens this screen.
    @Test
    fun fundingFormsCashInHandTopUpOpensTheTopUpScreen() {
        System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
        System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
        Backend.state().addLender("short@example.com", "Password1", "Nia", "81277770002")
        // One loan is seeded, so the marketplace list has a first row to fund.
        Backend.state().addLoan("PT Topup", "A", 14, 30_000_000L, 6, "month", "Invoice Financing", "Retail")
        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest("short@example.com", "Password1", "Pixel", "Android 15", ""))
        waitFor { login.loginResult.value != null }

        val marketplace = Robolectric.buildActivity(MarketplaceActivity::class.java).setup().get()
        val list = marketplace.findViewById<RecyclerView>(R.id.rv_loan)
        // The wait covers both the adapter swap and at least one item, since clicking a row needs
        // both.
        waitFor { list.adapter === marketplace.loanAdapter && marketplace.loanAdapter.itemCount >= 1 }
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.getChildAt(0).findViewById<Button>(R.id.btn_founding).performClick()
        val detail = Robolectric.buildActivity(DetailMarketPlaceActivity::class.java, shadowOf(marketplace).nextStartedActivity).setup().get()
        detail.findViewById<Button>(R.id.btn_funding).performClick()
        val form = Robolectric.buildActivity(FundingActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        var toPayment: Intent? = null
        // The click is repeated on each round until the form actually starts the payment screen. A
        // click made before the form is ready starts nothing.
        waitFor { form.findViewById<TextView>(R.id.tv_cash).performClick(); toPayment = shadowOf(form).nextStartedActivity; toPayment != null }
        val payment = Robolectric.buildActivity(PaymentMethodActivity::class.java, toPayment).setup().get()
        payment.findViewById<View>(R.id.card_cih).performClick()
        // The activities were built separately, so the payment screen's result is delivered to the
        // form by hand, using the intent that started it.
        shadowOf(form).receiveResult(toPayment, Activity.RESULT_OK, shadowOf(payment).resultIntent)

        form.findViewById<View>(R.id.container_update_balance_rdl).performClick()
        assertEquals(TopUpActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
    }

    // A refused load shows its reason: once the server has ended the lender's session (a log-out
    // elsewhere), the screen's account load is refused and the server's message shows.
    @Test
    fun aRefusedAccountLoadShowsTheServersMessage() {
        System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
        System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
        Backend.state().addLender("vaended@example.com", "Password1", "Rina", "81277779101")
        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest("vaended@example.com", "Password1", "Pixel", "Android 15", ""))
        waitFor { login.loginResult.value != null }
        val token = GlobalContext.get().get<PreferenceManager>().token
        // Logging out on the lender service with the saved token ends the session. The app's
        // stored token then gets refused.
        OkHttpClient().newCall(Request.Builder().url(Backend.baseUrl("lender") + "v2/user/logout").header("Authorization", "Bearer $token")
            .post("{}".toRequestBody("application/json".toMediaType())).build()).execute().close()

        Robolectric.buildActivity(TopUpActivity::class.java).setup()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        // The toast shows the server's refusal message.
        assertEquals("Unauthorized", ShadowToast.getTextOfLatestToast())
    }
}
