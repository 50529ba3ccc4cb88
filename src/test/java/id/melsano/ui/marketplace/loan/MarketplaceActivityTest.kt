/*
 * Drives the lender marketplace screens under Robolectric against the in-process Backend, from the
 * loan list through sorting, filtering and funding to the list's reload. The class setup points
 * the app's two base URLs at Backend by system property and seeds a lender with two loans. Each
 * test logs in through the LoginViewModel taken from Koin and waits on PreferenceManager's login
 * flag. Screens are chained by building each next activity from the intent its predecessor queued,
 * and results are fed back with receiveResult. topUpAndFund posts to the backend directly with the
 * stored token to set a lender's cash in hand and earlier fundings, and waitFor polls while
 * asynchronous loads complete.
 */
package id.melsano.ui.marketplace.loan

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.network.FundingRequest
import id.melsano.ui.marketplace.loan.filter.FilterActivity
import id.melsano.ui.common.GeneralDropDownActivity
import id.melsano.model.common.FilterModel
import id.melsano.ui.marketplace.loan.filter.SortingActivity
import id.melsano.ui.marketplace.loan.funding.ConfirmFundingActivity
import id.melsano.ui.marketplace.loan.funding.FundingActivity
import id.melsano.ui.marketplace.loan.funding.PaymentMethodActivity
import id.melsano.ui.poa.POAActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertFalse
import androidx.recyclerview.widget.RecyclerView
import app.LoginRequest
import app.LoginViewModel
import backend.Backend
import id.melsano.MainActivity
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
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

@RunWith(RobolectricTestRunner::class)
class MarketplaceActivityTest {

    companion object {
        /**
         * Backend state set up here outlives each test, so loans other tests add also appear in
         * the list; duaId keeps the second seeded loan's id for the first test's funding.
         */
        private var duaId = 0

        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            // These are set once, before any activity is built, so each test's application finds
            // the Backend addresses under these keys.
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addLender("rina.market@example.com", "Password1", "Rina Putri", "81211113333")
            // Amount 30,000,000 over 6 "month" at rate 14, which the list shows as "6 bulan" and
            // "14.0%".
            Backend.state().addLoan("PT Market Satu", "A", 14, 30_000_000L, 6, "month", "Invoice Financing", "Retail")
            // Amount 10,000,000 over 90 "D" at rate 16, shown as "90 hari" and "16.0%"; its id is
            // kept for the funding in the first test.
            duaId = Backend.state().addLoan("CV Market Dua", "B", 16, 10_000_000L, 90, "D", "Working Capital", "Food").id
        }
    }

    @After
    fun stopDi() = stopKoin()

    /**
     * Up to 100 rounds of idling the main looper and checking, 50 ms apart, about five seconds; on
     * timeout it returns quietly and the caller's assertion reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * loginNewHope completes asynchronously, so this waits for PreferenceManager to record the
     * login; the token stored there is what topUpAndFund sends.
     */
    private fun logIn(email: String): LoginViewModel {
        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest(email, "Password1", "Pixel", "Android 15", ""))
        waitFor { GlobalContext.get().get<PreferenceManager>().isLogin }
        return login
    }

    /** The logged-in lender tops up [topUp] and funds [amount] of the loan from the cash in hand. */
    // The funding form opened with the list's loan, as the loan detail's fund button opens it, once the
    // lender's cash in hand has loaded.
    private fun fundingForm(loanId: Int, cashInHand: Long): FundingActivity {
        val marketplace = Robolectric.buildActivity(MarketplaceActivity::class.java).setup().get()
        // A null list or null items count as not yet loaded; the loan may sit on any row.
        waitFor { marketplace.loanAdapter.currentList?.any { it?.detailId == loanId } == true }
        val model = marketplace.loanAdapter.currentList!!.first { it?.detailId == loanId }
        val form = Robolectric.buildActivity(FundingActivity::class.java, android.content.Intent().putExtra("to_funding_activity", model)).setup().get()
        // If the balance never matches, waitFor times out quietly and the form is returned anyway.
        waitFor { GlobalContext.get().get<PreferenceManager>().cashInHand == cashInHand }
        ShadowLooper.idleMainLooper()
        return form
    }

    /**
     * The top-up is posted before the funding so that the cash in hand covers it. Both responses
     * are closed without their status being read, and logIn must already have stored the token.
     */
    private fun topUpAndFund(topUp: Long, loanId: Int, amount: Long) {
        for ((path, body) in listOf("manual-topup" to "{\"amount\":$topUp,\"vaNumber\":\"VA1\"}", "funding/cih" to "{\"id\":$loanId,\"investAmount\":$amount}"))
            OkHttpClient().newCall(Request.Builder().url(Backend.baseUrl("nh") + "frontoffice/lender/$path").header("Authorization", GlobalContext.get()
                .get<PreferenceManager>().token).post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    // The home's loan-list menu opens the marketplace, whose list shows the loans the backend holds on offer.
    @Test
    fun homeOpensTheMarketplaceListingTheBackendsLoans() {
        logIn("rina.market@example.com")
        // This funds 2,000,000 of the 10,000,000 second loan, leaving the 8,000,000 that the list
        // shows below as "Rp 8.000.000".
        topUpAndFund(2_000_000, duaId, 2_000_000)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // The home's menu below the balance, the pager and the news grid scrolls onto the screen.
        val menuLoan = main.findViewById<TextView>(R.id.menu_loan)
        // Asks the enclosing scroll parents to bring the whole menu item on screen;
        // getGlobalVisibleRect returns true only if part of it is then visible.
        menuLoan.requestRectangleOnScreen(android.graphics.Rect(0, 0, menuLoan.width, menuLoan.height), true)
        ShadowLooper.idleMainLooper()
        assertTrue(menuLoan.getGlobalVisibleRect(android.graphics.Rect()))
        main.findViewById<TextView>(R.id.menu_loan).performClick()
        // nextStartedActivity removes the intent from the shadow's queue, so each started screen
        // is read once.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(MarketplaceActivity::class.java.name, opened.component!!.className)

        val marketplace = Robolectric.buildActivity(MarketplaceActivity::class.java, opened).setup().get()
        val list = marketplace.findViewById<RecyclerView>(R.id.rv_loan)
        // Waits until the list uses the activity's adapter and holds at least two rows.
        waitFor { list.adapter === marketplace.loanAdapter && marketplace.loanAdapter.itemCount >= 2 }
        // The list pages by ten: scroll down page by page (loans other tests put on offer come first).
        val ids = listOf(R.id.tv_borrower, R.id.tv_tenor, R.id.tv_funding_amount, R.id.tv_interest_rate)
        val rows = mutableListOf<List<String>>()
        // Each pass lays the list out tall (1080 by 4000) so loaded rows get views, and records
        // the four texts of each row on screen. It then scrolls to the last loaded row so the next
        // page is requested. The loop ends on the first pass whose five-second wait sees no new
        // rows. Rows seen twice are recorded twice, which containsAll tolerates.
        do {
            val before = marketplace.loanAdapter.itemCount
            // measure(0, 0) passes unspecified specs; the explicit layout bounds decide how many
            // rows get views.
            list.measure(0, 0)
            list.layout(0, 0, 1080, 4000)
            rows += (0 until list.childCount).map { i -> ids.map { list.getChildAt(i).findViewById<TextView>(it).text.toString() } }
            list.scrollToPosition(before - 1)
            list.layout(0, 0, 1080, 4000)
            waitFor { marketplace.loanAdapter.itemCount > before }
        } while (marketplace.loanAdapter.itemCount > before)
        // Picks one column out of the recorded rows by its view id's place in ids.
        fun texts(id: Int) = rows.map { it[ids.indexOf(id)] }
        val shown = texts(R.id.tv_borrower)
        assertTrue(shown.toString(), shown.containsAll(listOf("PT Market Satu", "CV Market Dua")))
        val tenors = texts(R.id.tv_tenor)
        assertTrue(tenors.toString(), tenors.containsAll(listOf("6 bulan", "90 hari")))
        val open = texts(R.id.tv_funding_amount)
        assertTrue(open.toString(), open.contains("Rp 8.000.000"))
        val rates = texts(R.id.tv_interest_rate)
        assertTrue(rates.toString(), rates.containsAll(listOf("14.0%", "16.0%")))
        // A verified lender's sort and filter bar opens the sorting and the filter screens.
        marketplace.findViewById<View>(R.id.btn_sort).performClick()
        // Reading the sort screen's intent first leaves the filter's intent at the head of the
        // queue.
        assertEquals(SortingActivity::class.java.name, shadowOf(marketplace).nextStartedActivity.component!!.className)
        marketplace.findViewById<View>(R.id.btn_filter).performClick()
        val toFilter = shadowOf(marketplace).nextStartedActivity
        assertEquals(FilterActivity::class.java.name, toFilter.component!!.className)
        val filter = Robolectric.buildActivity(FilterActivity::class.java, toFilter).setup().get()
        // A rate picked from the minimum-rate drop-down comes back into the field, and the filter
        // button hands it on as the list's bound.
        filter.findViewById<View>(R.id.edt_min_risk).performClick()
        val toRates = shadowOf(filter).nextStartedActivity
        // The drop-down's first row only exists once the explicit measure and layout below have
        // run.
        val picker = Robolectric.buildActivity(GeneralDropDownActivity::class.java, toRates).setup().get()
        val rateList = picker.findViewById<RecyclerView>(R.id.rv_data)
        rateList.measure(0, 0)
        rateList.layout(0, 0, 1080, 2000)
        val firstRate = (rateList.getChildAt(0) as TextView).text.toString()
        rateList.getChildAt(0).performClick()
        // Delivers the picker's own result code and intent to the filter, as the system would when
        // the picker closes.
        shadowOf(filter).receiveResult(toRates, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        filter.findViewById<View>(R.id.btn_filter).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
        // The first row's text must parse as an integer, since it is compared with the filter's
        // minRisk as a number.
        assertEquals(firstRate.toInt(), (shadowOf(filter).resultIntent.extras!!.get("filteract") as FilterModel).minRisk)
    }

    // A loan's row leads to its detail and its funding form; an amount past the lender's balance
    // is refused by the form (button off), one within it goes on to the confirmation.
    @Test
    fun fundingFormRefusesAnAmountPastTheBalance() {
        val login = logIn("rina.market@example.com")
        // Tops up 5,000,000 only when the lender has nothing, so an existing balance is not added
        // to. This step uses the access token from the login result, and the form's wait below
        // expects 5,000,000.
        if (Backend.state().balanceOf("rina.market@example.com") == 0L) OkHttpClient().newCall(
            Request.Builder().url(Backend.baseUrl("nh") + "frontoffice/lender/manual-topup")
                .header("Authorization", login.loginResult.value!!.accessToken!!)
                .post("{\"amount\":5000000,\"vaNumber\":\"VA1\"}".toRequestBody("application/json".toMediaType())).build()
        ).execute().close()
        val marketplace = Robolectric.buildActivity(MarketplaceActivity::class.java).setup().get()
        val list = marketplace.findViewById<RecyclerView>(R.id.rv_loan)
        waitFor { list.adapter === marketplace.loanAdapter && marketplace.loanAdapter.itemCount >= 2 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        // Funds whichever loan is first in the list; the assertions that follow depend on the
        // balance, not on the loan.
        list.getChildAt(0).findViewById<Button>(R.id.btn_founding).performClick()
        val detail = Robolectric.buildActivity(DetailMarketPlaceActivity::class.java, shadowOf(marketplace).nextStartedActivity).setup().get()
        assertEquals("Danai", detail.findViewById<Button>(R.id.btn_funding).text.toString())
        assertEquals("Fact Sheet", detail.findViewById<Button>(R.id.btn_fact_sheet).text.toString())
        detail.findViewById<Button>(R.id.btn_funding).performClick()
        val toForm = shadowOf(detail).nextStartedActivity
        assertEquals(FundingActivity::class.java.name, toForm.component!!.className)

        val form = Robolectric.buildActivity(FundingActivity::class.java, toForm).setup().get()
        waitFor { GlobalContext.get().get<PreferenceManager>().cashInHand == 5_000_000L }
        ShadowLooper.idleMainLooper()
        // The payment method screen offers the cash in hand (CIH) with its balance, and hands it back.
        form.findViewById<TextView>(R.id.tv_source_funding).performClick()
        val toMethod = shadowOf(form).nextStartedActivity
        val method = Robolectric.buildActivity(PaymentMethodActivity::class.java, toMethod).setup().get()
        method.findViewById<View>(R.id.card_cih).performClick()
        // Hands the cash-in-hand choice back to the form with RESULT_OK.
        shadowOf(form).receiveResult(toMethod, Activity.RESULT_OK, shadowOf(method).resultIntent)
        val amount = form.findViewById<EditText>(R.id.et_value)
        val fund = form.findViewById<Button>(R.id.btn_funding)
        // 6,000,000 exceeds the 5,000,000 cash in hand, so the button must be off; 2,000,000 lies
        // within it.
        amount.setText("6000000")
        assertFalse(fund.isEnabled)
        amount.setText("2000000")
        assertTrue(fund.isEnabled)
        fund.performClick()
        val toConfirm = shadowOf(form).nextStartedActivity
        assertEquals(ConfirmFundingActivity::class.java.name, toConfirm.component!!.className)
        // The confirmation receives the typed amount inside a FundingRequest under
        // "funding_request".
        assertEquals(2_000_000, (toConfirm.extras!!.get("funding_request") as FundingRequest).investAmount)
        val confirm = Robolectric.buildActivity(ConfirmFundingActivity::class.java, toConfirm).setup().get()
        assertEquals("Danai", confirm.findViewById<Button>(R.id.btn_funding).text.toString())
        confirm.findViewById<Button>(R.id.btn_funding).performClick()
        assertEquals(POAActivity::class.java.name, shadowOf(confirm).nextStartedActivity.component!!.className)
    }

    // A lender who already holds part of a loan may fund the rest of it: the form's bound is what
    // the loan has left, as the server takes it.
    @Test
    fun fundingFormTakesTheRestOfALoanTheLenderHoldsPartOf() {
        Backend.state().addLender("rina.rest@example.com", "Password1", "Rina Sisa", "81211113344")
        val loan = Backend.state().addLoan("PT Market Sisa", "A", 12, 10_000_000L, 6, "month", "Invoice Financing", "Retail")
        logIn("rina.rest@example.com")
        // Cash in hand: 10,000,000 topped up minus 2,000,000 funded gives 8,000,000, which
        // fundingForm waits for; the loan also has 8,000,000 left.
        topUpAndFund(10_000_000, loan.id, 2_000_000)
        val form = fundingForm(loan.id, 8_000_000L)
        form.findViewById<EditText>(R.id.et_value).setText("7000000")
        // 7,000,000 fits both the 8,000,000 left on the loan and the 8,000,000 cash, so the button
        // stays on.
        assertTrue(form.findViewById<Button>(R.id.btn_funding).isEnabled)
    }

    // A loan above Rp 2,147,483,647: the funding confirmation shows its amount in full.
    @Test
    fun fundingConfirmationShowsALoanOfThreeBillionInFull() {
        Backend.state().addLender("rina.besar@example.com", "Password1", "Rina Besar", "81211113366")
        // 3,000,000,000 is past Int's maximum of 2,147,483,647, hence the Long literal.
        val loan = Backend.state().addLoan("PT Market Besar", "A", 12, 3_000_000_000L, 12, "month", "Invoice Financing", "Retail")
        logIn("rina.besar@example.com")
        // 4,000,000 topped up minus 2,000,000 funded leaves the 2,000,000 cash in hand that the
        // form waits for and then spends in full.
        topUpAndFund(4_000_000, loan.id, 2_000_000)
        val form = fundingForm(loan.id, 2_000_000L)
        form.findViewById<EditText>(R.id.et_value).setText("2000000")
        form.findViewById<Button>(R.id.btn_funding).performClick()
        val confirm = Robolectric.buildActivity(ConfirmFundingActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        assertEquals("Rp 3.000.000.000", confirm.findViewById<TextView>(R.id.tv_funding_amount).text.toString())
    }

    // A funding made from a loan's detail brings the lender back to the list loaded again: the loan
    // shows what the funding left, which a second funding of it then starts from.
    @Test
    fun fundingMadeFromTheDetailReloadsTheList() {
        Backend.state().addLender("rina.again@example.com", "Password1", "Rina Lagi", "81211113355")
        val loan = Backend.state().addLoan("PT Market Ulang", "A", 12, 10_000_000L, 6, "month", "Invoice Financing", "Retail")
        logIn("rina.again@example.com")
        val marketplace = Robolectric.buildActivity(MarketplaceActivity::class.java).setup().get()
        val list = marketplace.findViewById<RecyclerView>(R.id.rv_loan)
        // Waits until the new loan is in the list, whichever page it lands on.
        waitFor { list.adapter === marketplace.loanAdapter && marketplace.loanAdapter.currentList?.any { it?.detailId == loan.id } == true }
        val row = marketplace.loanAdapter.currentList!!.indexOfFirst { it?.detailId == loan.id }
        // Scrolling to its index before layout makes findViewByPosition return a view for that
        // row.
        list.scrollToPosition(row)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        list.layoutManager!!.findViewByPosition(row)!!.findViewById<Button>(R.id.btn_founding).performClick()
        val toDetail = shadowOf(marketplace).nextStartedActivity
        val detail = Robolectric.buildActivity(DetailMarketPlaceActivity::class.java, toDetail).setup().get()
        detail.findViewById<Button>(R.id.btn_funding).performClick()
        val toForm = shadowOf(detail).nextStartedActivity
        // The form's flow funds 4,000,000 from the cash in hand and closes with OK.
        topUpAndFund(4_000_000, loan.id, 4_000_000)
        // A RESULT_OK from the form finishes the detail; the detail's result code then goes on to
        // the marketplace, which reloads.
        shadowOf(detail).receiveResult(toForm, Activity.RESULT_OK, null)
        assertTrue(detail.isFinishing)
        shadowOf(marketplace).receiveResult(toDetail, shadowOf(detail).resultCode, null)
        // availableFundingAmount is a Double, hence 6_000_000.0: the 10,000,000 loan minus the
        // 4,000,000 funded.
        fun left() = marketplace.loanAdapter.currentList?.firstOrNull { it?.detailId == loan.id }?.availableFundingAmount
        waitFor { left() == 6_000_000.0 }
        assertEquals(6_000_000.0, left())
    }
}
