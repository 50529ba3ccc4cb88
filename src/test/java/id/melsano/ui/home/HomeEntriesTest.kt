/*
 * Drives the home dashboard's entry points under Robolectric against the in-process test backend:
 * nearest maturities, a top-up push, the tax card and form, the portfolio figures and the guest's
 * log-in blocker. Setup registers the lenders, a bank and a loan once for the whole class. Each
 * test logs in through the app's own view model, changes backend state with direct HTTP calls,
 * builds MainActivity, and then follows each intent it starts by building the target activity from
 * that intent. waitFor bridges the app's background work by idling the main looper between short
 * sleeps.
 */
package id.melsano.ui.home

import android.os.Looper
import com.google.gson.Gson
import id.melsano.model.response.NearestMaturityResponse
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.LoginRequest
import app.LoginViewModel
import backend.Backend
import backend.BackendState
import id.melsano.MainActivity
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.ui.messages.MessageActivity
import id.melsano.ui.notifications.NotificationsActivity
import android.view.View
import app.TaxActivity
import app.TaxResultActivity
import android.content.Intent
import org.junit.Assert.assertNull
import org.robolectric.RuntimeEnvironment
import id.melsano.ui.portofolio.loan.laterepayment.LateRepaymentActivity
import id.melsano.ui.portofolio.loan.profit.ProfitActivity
import id.melsano.ui.marketplace.loan.MarketplaceActivity
import org.junit.Assert.assertTrue
import o.HomeDashboardFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeEntriesTest {

    companion object {
        private const val EMAIL = "homeentries@example.com"
        private var loanId = 0
        /**
         * Held so that a test can read what the backend stored for this lender after the app sends
         * the tax form.
         */
        private lateinit var taxLender: BackendState.Lender

        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            // setTaxFunding returns the lender, and its two dates come back in the form's period
            // label "Periode 2024-01-01 - 2024-12-31".
            taxLender = Backend.state().addLender(EMAIL, "Password1", "Rina", "81200000071").setTaxFunding("2024-01-01", "2024-12-31")
            Backend.state().addBank("danamon", "Danamon", "7915")
            // Registered without a tax funding period, for the test where the tax check finds
            // none.
            Backend.state().addLender("notaxperiod@example.com", "Password1", "Tono", "81200000072")
            loanId = Backend.state().addLoan("PT Jatuh Tempo", "A", 12, 20_000_000L, 3, "month", "Invoice Financing", "Retail").id
        }
    }

    @After
    fun stopDi() = stopKoin()

    /**
     * Polls up to 100 times, running queued main-thread work before each check and sleeping 50 ms
     * after a miss. On timeout it returns quietly, so the assertion that follows reports the
     * failure.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Calls the backend directly with the session token, bypassing the app's screens, and closes
     * the response so the connection is released.
     */
    private fun post(path: String, token: String, json: String) = OkHttpClient().newCall(
        Request.Builder().url(Backend.baseUrl("nh") + path).header("Authorization", token)
            .post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().close()

    /**
     * Always logs in as EMAIL. It returns the preferences whose token the direct backend calls
     * need.
     */
    private fun logIn(): PreferenceManager {
        val prefs = GlobalContext.get().get<PreferenceManager>()
        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest(EMAIL, "Password1", "Pixel", "Android 15", ""))
        waitFor { prefs.isLogin }
        return prefs
    }

    /**
     * The cast holds only while MainActivity shows the home fragment in its container right after
     * setup.
     */
    private fun home(): Pair<MainActivity, HomeDashboardFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return main to main.supportFragmentManager.findFragmentById(R.id.fragment_container) as HomeDashboardFragment
    }

    // A funded loan not yet due shows in the home's nearest maturities (borrower and loan number, amount,
    // due date); their detail link opens the nearest maturities' screen, whose row shows the same.
    @Test
    fun homeOpensTheNearestMaturities() {
        val prefs = logIn()
        post("frontoffice/lender/manual-topup", prefs.token, "{\"amount\":2000000,\"vaNumber\":\"VA1\"}")
        // Invests 1.000.000 of the 2.000.000 topped up, so the maturity row shows the invested
        // amount, not the loan's 20.000.000.
        post("frontoffice/lender/funding/cih", prefs.token, "{\"id\":$loanId,\"investAmount\":1000000}")
        val (main, home) = home()
        waitFor { home.binding.listView.findViewById<TextView>(R.id.tv_due_date) != null }
        // single() fails unless the page holds exactly one maturity.
        val maturity = home.homeViewModel.value.nearestMaturity.value!!.pagingData!!.single()
        assertEquals(loanId, maturity.loanId)
        // The due date arrives as yyyy-MM-dd and is reformatted to dd MMM yyyy in the default
        // locale, as the row is expected to show it.
        val row = listOf("PT Jatuh Tempo (${maturity.loanNumber})", "Rp1.000.000",
            java.text.SimpleDateFormat("dd MMM yyyy").format(java.text.SimpleDateFormat("yyyy-MM-dd").parse(maturity.loanDueDate)!!))
        // findViewById returns the first match in the tree, so only the first row of a list is
        // compared.
        fun rowOf(list: View) = listOf(R.id.tv_loan_number, R.id.tv_investment_amount, R.id.tv_due_date).map { list.findViewById<TextView>(it).text.toString() }
        assertEquals(row, rowOf(home.binding.listView))
        home.binding.tvNearestMaturityDetail.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(NearestMaturityActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(NearestMaturityActivity::class.java, opened).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_nearest_maturity)
        waitFor { list.findViewById<TextView>(R.id.tv_due_date) != null }
        // Exactly one row on the maturities screen, matching the single funded loan.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(row, rowOf(list))
    }

    // A page of nearest maturities that comes without its list hides the section.
    @Test
    fun nearestMaturitiesWithoutAListHideTheSection() {
        logIn()
        val (_, home) = home()
        val nearest = home.homeViewModel.value.nearestMaturity
        // Waits for the first real page, so the app's own load cannot overwrite the value set
        // next.
        waitFor { nearest.value != null }
        // The JSON has no list, so pagingData comes back null. setValue delivers to the active
        // observer at once, so the visibility can be read without idling.
        nearest.value = Gson().fromJson("""{"currentPage":1,"totalPage":0,"totalData":0}""", NearestMaturityResponse::class.java)
        assertEquals(View.GONE, home.binding.layoutNearestMaturity.visibility)
    }

    // A bank's payment into the lender's virtual account reaches the app as the server's push: the
    // home counts it, its notification entry lists the push's text, and a tap on the row marks it
    // read and opens it in the message screen.
    @Test
    fun aTopUpsPushOpensFromTheHomesNotifications() {
        val prefs = logIn()
        val (main, home) = home()
        OkHttpClient().newCall(Request.Builder().url(Backend.start() + "bank/va/791581200000071/payment")
            .post("{\"amount\":1000000}".toRequestBody("application/json".toMediaType())).build()).execute().close()
        // Checked right after the call returns, with no waitFor, so the push must already be
        // counted by then.
        assertEquals(1, home.notificationCount)
        home.binding.ivNotification.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(NotificationsActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(NotificationsActivity::class.java, opened).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_notification)
        // Waits until the adapter has bound position 0, since the notifications load after setup.
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Top up Rp1.000.000 sudah masuk ke saldo Anda.", row.findViewById<TextView>(R.id.tv_notif_desc).text.toString())
        row.performClick()
        // The tap rewrites the stored notification JSON in preferences with the entry's isOpen
        // flag set to true.
        assertTrue(prefs.userNotification.contains("\"isOpen\":true"))
        // The message screen is built from the intent that the notifications screen started on the
        // tap.
        val message = Robolectric.buildActivity(MessageActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals("Top Up Berhasil", message.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Top up Rp1.000.000 sudah masuk ke saldo Anda.", message.findViewById<TextView>(R.id.tv_msg_desc).text.toString())
    }

    // While the tax check finds a funding period the home shows its tax card, which opens the tax
    // form with that period; the form sent with what was entered (its submit enabled once a field
    // holds text) ends on the result screen.
    @Test
    fun homeOpensTheTaxForm() {
        logIn()
        val (main, home) = home()
        // The card appears only after the tax check returns a period for this lender.
        waitFor { home.binding.cardTax.visibility == View.VISIBLE }
        home.binding.cardTax.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(TaxActivity::class.java.name, opened.component!!.className)
        val form = Robolectric.buildActivity(TaxActivity::class.java, opened).setup().get()
        assertEquals("Periode 2024-01-01 - 2024-12-31", form.findViewById<TextView>(R.id.tv_tax_period).text.toString())
        // Submit starts disabled with every field empty; text in one field is enough to enable it.
        assertEquals(false, form.binding.submitButton.isEnabled)
        form.binding.secondField.setText("12.345.678.9-012.000")
        assertTrue(form.binding.submitButton.isEnabled)
        form.binding.submitButton.performClick()
        // successLive gets a value once the backend accepts the form, and only then is the result
        // screen started.
        waitFor { form.viewModel.successLive.value != null }
        // Reads the form as the backend stored it on the lender object returned at setup.
        assertEquals("12.345.678.9-012.000", taxLender.taxForm.get("secondField").asString)
        val sent = shadowOf(form).nextStartedActivity
        assertEquals(TaxResultActivity::class.java.name, sent.component!!.className)
        val result = Robolectric.buildActivity(TaxResultActivity::class.java, sent).setup().get()
        assertEquals(result.getString(R.string.tax_result), result.findViewById<TextView>(R.id.tv_tax_result).text.toString())
    }

    // The home's portfolio figures, once the statement is in: the total profit (what the repaid fundings paid) opens the
    // profit screen with the amount shown, which lists each repaid funding's profit, the latest repaid first; the late
    // repayments open their list.
    @Test
    fun homeOpensThePortfolioFigures() {
        val prefs = logIn()
        post("frontoffice/lender/manual-topup", prefs.token, "{\"amount\":2000000,\"vaNumber\":\"VA1\"}")
        val first = Backend.state().addLoan("PT Lunas Awal", "A", 12, 1_000_000L, 3, "month", "Invoice Financing", "Retail").id
        val second = Backend.state().addLoan("PT Lunas Akhir", "A", 10, 1_000_000L, 3, "month", "Invoice Financing", "Retail").id
        post("frontoffice/lender/funding/cih", prefs.token, "{\"id\":$first,\"investAmount\":1000000}")
        post("frontoffice/lender/funding/cih", prefs.token, "{\"id\":$second,\"investAmount\":1000000}")
        // Repaid in the reverse of funding order, so "PT Lunas Awal" is the latest repaid and is
        // expected first in the profit list.
        Backend.state().repay(second)
        Backend.state().repay(first)
        val (main, home) = home()
        waitFor { home.statementLoaded }
        // 12% a year over 3 months on 1.000.000 is 30.000, less the 10% fee (3.000) and 15% tax on
        // the rest (4.050), giving 22.950. At 10% the same steps give 25.000 − 2.500 − 3.375 =
        // 19.125, and the two add up to 42.075.
        assertEquals("Rp42.075", home.binding.tvTotalKeuntungan.text.toString())
        home.binding.tvTotalKeuntungan.performClick()
        val profit = shadowOf(main).nextStartedActivity
        assertEquals(ProfitActivity::class.java.name, profit.component!!.className)
        // The displayed text itself is passed on as the extra, so the profit screen receives the
        // formatted string.
        assertEquals(home.binding.tvTotalKeuntungan.text.toString(), profit.getStringExtra("total_profit"))
        // The profit screen shows that total, and its button leads to the marketplace.
        val profitScreen = Robolectric.buildActivity(ProfitActivity::class.java, profit).setup().get()
        assertEquals(profit.getStringExtra("total_profit"), profitScreen.findViewById<TextView>(R.id.tv_total).text.toString())
        val rows = profitScreen.findViewById<RecyclerView>(R.id.rv_profit)
        waitFor { rows.findViewById<TextView>(R.id.tv_borrower_name) != null }
        // mapNotNull skips any child without a borrower-name view. In each kept row the amount
        // view holds that funding's profit.
        assertEquals(listOf("PT Lunas Awal Rp22.950", "PT Lunas Akhir Rp19.125"), (0 until rows.childCount).mapNotNull { i ->
            rows.getChildAt(i).findViewById<TextView>(R.id.tv_borrower_name)?.let { "${it.text} ${rows.getChildAt(i).findViewById<TextView>(R.id.tv_investment_amount).text}" }
        })
        profitScreen.findViewById<View>(R.id.btn_open_marketplace).performClick()
        assertEquals(MarketplaceActivity::class.java.name, shadowOf(profitScreen).nextStartedActivity.component!!.className)
        home.binding.tvLateRepayment.performClick()
        assertEquals(LateRepaymentActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    // A lender whose tax check finds no funding period gets no tax card, and a tax form sent anyway
    // is refused: the refusal reaches the form and no result screen opens.
    @Test
    fun taxFormWithoutPeriodIsRefused() {
        // Logs in inline because logIn() is fixed to EMAIL.
        val prefs = GlobalContext.get().get<PreferenceManager>()
        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest("notaxperiod@example.com", "Password1", "Pixel", "Android 15", ""))
        waitFor { prefs.isLogin }
        val (_, home) = home()
        // A non-null value means the tax check has answered, so the card's hidden state is final
        // before it is checked.
        waitFor { home.homeViewModel.value.taxFundingAvailable.value != null }
        assertEquals(View.GONE, home.binding.cardTax.visibility)
        // Built from a bare intent with no period extras, as if the form were reached without the
        // card.
        val form = Robolectric.buildActivity(TaxActivity::class.java, Intent(RuntimeEnvironment.getApplication(), TaxActivity::class.java)).setup().get()
        form.binding.firstField.setText("12.345.678.9-012.000")
        form.binding.submitButton.performClick()
        waitFor { form.viewModel.errorState.value != null }
        // The backend's refusal text reaches the view model's error state unchanged.
        assertEquals("Tidak ada periode pajak", form.viewModel.errorState.value!!.message)
        // Null means the form started no activity, so no result screen opened.
        assertNull(shadowOf(form).nextStartedActivity)
    }

    // A guest's cash-in-hand entry opens the log-in blocker, whose button reads "Masuk" and leads to the log-in.
    @Test
    fun guestCashInHandEntryAsksToLogIn() {
        // No log-in happens in this test, so the home is shown as a guest's.
        val (main, home) = home()
        home.binding.tvCih.performClick()
        val opened = shadowOf(main).nextStartedActivity
        // The blocker screen is chosen by the "type" extra, and "not_login" selects its log-in
        // variant.
        assertEquals("not_login", opened.getStringExtra("type"))
        val blocker = Robolectric.buildActivity(id.melsano.ui.blocker.BlockerActivity::class.java, opened).setup().get()
        val action = blocker.findViewById<TextView>(R.id.btn_action)
        assertEquals("Masuk", action.text.toString())
        action.performClick()
        assertEquals(id.melsano.ui.auth.login.LoginActivity::class.java.name, shadowOf(blocker).nextStartedActivity.component!!.className)
    }
}
