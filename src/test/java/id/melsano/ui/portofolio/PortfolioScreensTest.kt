/*
 * Drives the portfolio screens against the in-process backend: the recap and withdrawal and
 * funding histories, the loan, bond and fund pages, the fund sale with its OTP, and a fund's buy
 * history. Once per class, both base URLs are pointed at the backend, six lenders are seeded, and
 * one fund and a three-month loan are added with their ids kept in companion fields. Each test
 * logs in as one lender and sets up state with direct calls through post. It then opens
 * MainActivity or a screen directly, follows clicks by building each started activity from its
 * intent, and checks the views or the backend's records. Koin is stopped after each test.
 */
package id.melsano.ui.portofolio

import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.LoginRequest
import app.LoginViewModel
import backend.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import id.melsano.MainActivity
import id.melsano.R
import id.melsano.ui.auth.pin.CheckPinActivity
import id.melsano.ui.portofolio.loan.detail.DetailBorrowerActivity
import id.melsano.ui.portofolio.loan.historyfunding.HistoryFundingActivity
import id.melsano.ui.portofolio.loan.historywithdrawal.HistoryWithdrawActivity
import id.melsano.ui.portofolio.loan.recap.PortofolioRecapActivity
import id.melsano.ui.withdraw.ConfirmWithdrawActivity
import id.melsano.ui.withdraw.WithdrawActivity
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
import android.widget.ViewFlipper
import androidx.viewpager2.widget.ViewPager2
import o.PortofolioSbnFragment
import o.ReksaDanaFragment
import ui.PortfolioFragment
import id.melsano.ui.portofolio.sbn.PaymentInfoSbnActivity
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.ui.portofolio.reksadana.sell.ConfirmOtpSellActivity
import id.melsano.ui.portofolio.reksadana.sell.ConfirmSellReksadanaActivity
import id.melsano.ui.portofolio.reksadana.sell.SellReksadanaActivity

@RunWith(RobolectricTestRunner::class)
class PortfolioScreensTest {

    companion object {
        private const val EMAIL = "portfolioscreens@example.com"
        private const val RECAP_EMAIL = "portfoliorecap@example.com"
        private const val TAB_EMAIL = "portfoliotab@example.com"
        private const val FUND_EMAIL = "portfoliofunds@example.com"
        private const val FUND_PHONE = "81277709102"
        private const val BOND_EMAIL = "portfoliobonds@example.com"
        private const val FUND_HISTORY_EMAIL = "portfoliofundhistory@example.com"
        private var loanId = 0
        /**
         * Set once by pointAtBackend and shared by the recap funding, both fund sale tests, the
         * card test and the fund history test.
         */
        private var fundId = 0

        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            // Only this lender is given a bank account. The withdrawal test and the funding
            // history test both log in as it.
            Backend.state().addLender(EMAIL, "Password1", "Ratna", "81277700031").setBankAccount("BCA", "7770003100")
            Backend.state().addLender(TAB_EMAIL, "Password1", "Tari", "81277700032")
            Backend.state().addLender(RECAP_EMAIL, "Password1", "Rekap", "81277700033")
            Backend.state().addLender(FUND_EMAIL, "Password1", "Wulan", FUND_PHONE)
            Backend.state().addLender(BOND_EMAIL, "Password1", "Bayu", "81277709103")
            Backend.state().addLender(FUND_HISTORY_EMAIL, "Password1", "Sari", "81277709104")
            fundId = Backend.state().addFund("Dana Saham Nusantara", "Saham", "Tinggi", 500_000_000_000L, 100_000, 9.5).id
            // The "Invoice Financing" loan the recap test puts 3,000,000 into.
            loanId = Backend.state().addLoan("PT Recap", "A", 12, 20_000_000L, 3, "month", "Invoice Financing", "Retail").id
        }
    }

    @After
    fun stopDi() = stopKoin()

    /**
     * Up to 100 rounds of idling the main looper and sleeping 50 ms, about five seconds, and it
     * returns without error on timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * The first path segment names the service. For example, "lender/v2/transaction/withdraw" goes
     * to baseUrl("lender") + "v2/transaction/withdraw". The method defaults to POST, and a JSON
     * body is sent with any method, PUT included.
     */
    private fun post(path: String, token: String, body: String, method: String = "POST") = OkHttpClient().newCall(
        Request.Builder().url(Backend.baseUrl(path.substringBefore('/')) + path.substringAfter('/')).header("Authorization", token)
            .method(method, body.toRequestBody("application/json".toMediaType())).build()
    ).execute().close()

    /**
     * Logs in through the shared LoginViewModel and returns the access token once loginResult is
     * set, using EMAIL by default. The non-null assertions throw if no result or token arrived in
     * time.
     */
    private fun logIn(email: String = EMAIL): String {
        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest(email, "Password1", "Pixel", "Android 15", ""))
        waitFor { login.loginResult.value != null }
        return login.loginResult.value!!.accessToken!!
    }

    // The recap (the loan page's completed-funding click opens it) lists the categories of the lender's
    // fundings, each with its share of the funded amount.
    @Test
    fun recapListsTheFundedCategories() {
        val token = logIn(RECAP_EMAIL)
        // The 4,000,000 top-up is spent below as 3,000,000 on loanId and 1,000,000 on a "Working
        // Capital" loan.
        post("nh/frontoffice/lender/manual-topup", token, "{\"amount\":4000000,\"vaNumber\":\"VA1\"}")
        val capital = Backend.state().addLoan("CV Modal", "B", 13, 20_000_000L, 3, "month", "Working Capital", "Food").id
        post("nh/frontoffice/lender/funding/cih", token, "{\"id\":$loanId,\"investAmount\":3000000}")
        post("nh/frontoffice/lender/funding/cih", token, "{\"id\":$capital,\"investAmount\":1000000}")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_portfolio
        ShadowLooper.idleMainLooper()
        // The completed-funding summary starts the recap, which is built from the intent
        // MainActivity recorded.
        main.findViewById<android.view.View>(R.id.text_summary_funding_complete).performClick()
        val list = Robolectric.buildActivity(PortofolioRecapActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            .findViewById<RecyclerView>(R.id.rv_category)
        // Two rows are expected, one for each funded category.
        waitFor { list.childCount == 2 }
        // Of the 4,000,000 funded, 3,000,000 is 75% and 1,000,000 is 25%. Each row is read as its
        // category and share joined by a space.
        assertEquals(listOf("Invoice Financing 75%", "Working Capital 25%"), (0..1).map { row ->
            listOf(R.id.tv_category, R.id.tv_share).joinToString(" ") { list.getChildAt(row).findViewById<TextView>(it).text }
        })
    }

    // The withdrawal history (the loan page's withdrawals total opens it with that total) lists a past withdrawal; its button opens the withdrawal form, whose
    // confirmation waits on the PIN check.
    @Test
    fun withdrawalHistoryListsAndLeadsToThePinCheck() {
        val token = logIn()
        post("nh/frontoffice/lender/manual-topup", token, "{\"amount\":1000000,\"vaNumber\":\"VA1\"}")
        // A 150,000 withdrawal made directly gives the history its past entry.
        post("lender/v2/transaction/withdraw", token, "{\"withdrawalAmount\":150000,\"withdrawalNote\":\"test\"}")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_portfolio
        // The tab's totals load asynchronously. The safe calls allow for the view not being in the
        // layout yet.
        waitFor { main.findViewById<TextView>(R.id.tv_withdrawal)?.text?.isNotEmpty() == true }
        main.findViewById<TextView>(R.id.tv_withdrawal).performClick()
        val history = Robolectric.buildActivity(HistoryWithdrawActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The total from the tab is shown as Rp150.000, with dots as thousands separators.
        assertEquals("Rp150.000", history.findViewById<TextView>(R.id.tv_total).text.toString())
        val list = history.findViewById<RecyclerView>(R.id.rv_onfunding)
        waitFor { list.findViewById<TextView>(R.id.tv_withdraw_amount) != null }
        assertEquals("Rp150.000", list.findViewById<TextView>(R.id.tv_withdraw_amount).text.toString())
        val date = list.findViewById<TextView>(R.id.tv_withdraw_date).text.toString()
        // The date must be a two-digit day, a three-letter month word, a four-digit year and an
        // hh:mm:ss time. The date text itself is the failure message.
        assertTrue(date, Regex("\\d{2} \\p{L}{3} \\d{4} \\d{2}:\\d{2}:\\d{2}").matches(date))

        history.findViewById<Button>(R.id.btn_action).performClick()
        val toForm = shadowOf(history).nextStartedActivity
        assertEquals(WithdrawActivity::class.java.name, toForm.component!!.className)
        val form = Robolectric.buildActivity(WithdrawActivity::class.java, toForm).setup().get()
        // 200,000 entered with a dot separator, below the 850,000 left by this test's own top-up
        // and withdrawal.
        form.findViewById<EditText>(R.id.et_value).setText("200.000")
        form.findViewById<Button>(R.id.btn_next).performClick()
        // The form opens the confirmation only after an asynchronous step, so its start is
        // awaited.
        waitFor { shadowOf(form).peekNextStartedActivity() != null }
        val confirm = Robolectric.buildActivity(ConfirmWithdrawActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        confirm.findViewById<Button>(R.id.btn_withdraw).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(CheckPinActivity::class.java.name, shadowOf(confirm).nextStartedActivity.component!!.className)
    }

    // The main screen's portfolio tab opens on the loan page, which shows the lender's summary:
    // the cash in hand and the funding still in progress.
    @Test
    fun portfolioTabShowsTheLoanSummary() {
        val token = logIn(TAB_EMAIL)
        post("nh/frontoffice/lender/manual-topup", token, "{\"amount\":3000000,\"vaNumber\":\"VA1\"}")
        val tabLoan = Backend.state().addLoan("PT Tab", "B", 13, 30_000_000L, 6, "month", "Invoice Financing", "Retail").id
        post("nh/frontoffice/lender/funding/cih", token, "{\"id\":$tabLoan,\"investAmount\":1000000}")
        // Read after the funding, so the expected text follows the actual balance. With 3,000,000
        // minus 1,000,000, "%,d" gives "2,000,000", and the commas become dots for "Rp2.000.000".
        val cash = Backend.state().balanceOf(TAB_EMAIL)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_portfolio
        ShadowLooper.idleMainLooper()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is PortfolioFragment)
        waitFor { main.findViewById<TextView>(R.id.tv_total_cih)?.text?.isNotEmpty() == true }
        assertEquals("Rp" + "%,d".format(cash).replace(",", "."), main.findViewById<TextView>(R.id.tv_total_cih).text.toString())
        assertEquals("Rp1.000.000", main.findViewById<TextView>(R.id.tv_ongoing_funding).text.toString())
        // The ongoing funding's summary opens the on-funding list with that total.
        main.findViewById<android.view.View>(R.id.text_summary_ongoing_funding).performClick()
        // The ongoing-funding total shown on the tab is passed on as the "total_in_funding" extra.
        assertEquals("Rp1.000.000", shadowOf(main).nextStartedActivity.getStringExtra("total_in_funding"))
        // The withdrawals' total opens the withdrawal history.
        main.findViewById<TextView>(R.id.tv_withdrawal).performClick()
        assertEquals(HistoryWithdrawActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The report download asks for this month; once the server takes it, the success dialog shows.
        main.findViewById<android.view.View>(R.id.download_mutasi).performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until the newest dialog is the download dialog, which appears once the server has
        // answered.
        waitFor { ShadowDialog.getLatestDialog() is o.DownloadDialog }
        assertEquals("Portofolio berhasil diunduh", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_dialog_desc).text.toString())
    }

    // The funding history (the loan page's active funding opens it with its total) lists a fully funded loan; its
    // row opens the borrower detail, titled with the borrower's initial.
    @Test
    fun fundingHistoryRowOpensTheBorrower() {
        val token = logIn()
        post("nh/frontoffice/lender/manual-topup", token, "{\"amount\":1000000,\"vaNumber\":\"VA1\"}")
        // A 1,000,000 loan funded with exactly 1,000,000, so the funding covers the whole loan.
        val full = Backend.state().addLoan("PT Lunas", "A", 11, 1_000_000L, 3, "month", "Invoice Financing", "Retail").id
        post("nh/frontoffice/lender/funding/cih", token, "{\"id\":$full,\"investAmount\":1000000}")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_portfolio
        waitFor { main.findViewById<TextView>(R.id.tv_active_funding)?.text?.isNotEmpty() == true }
        main.findViewById<android.view.View>(R.id.text_summary_active_funding).performClick()
        val history = Robolectric.buildActivity(HistoryFundingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("Rp1.000.000", history.findViewById<TextView>(R.id.tv_total).text.toString())
        val list = history.findViewById<RecyclerView>(R.id.rv_onfunding)
        waitFor { list.findViewById<TextView>(R.id.tv_borrower_name) != null }
        assertEquals("PT Lunas", list.findViewById<TextView>(R.id.tv_borrower_name).text.toString())
        (list.findViewById<TextView>(R.id.tv_borrower_name).parent as android.view.View).performClick()
        val toDetail = shadowOf(history).nextStartedActivity
        assertEquals(DetailBorrowerActivity::class.java.name, toDetail.component!!.className)
        val detail = Robolectric.buildActivity(DetailBorrowerActivity::class.java, toDetail).setup().get()
        val title = detail.findViewById<TextView>(R.id.toolbar_title_big)
        // The title is filled after the borrower detail loads asynchronously.
        waitFor { title.text.toString() == "PT Lunas" }
        assertEquals("PT Lunas", title.text.toString())
    }

    // The tab's bond and fund pages open on the state the lender's settings pick: bonds only for
    // the Indonesian app language, funds not yet open for this lender.
    @Test
    fun bondAndFundPagesShowTheirStates() {
        logIn(TAB_EMAIL)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_portfolio
        ShadowLooper.idleMainLooper()
        val pager = main.findViewById<ViewPager2>(R.id.viewpager_portofolio)
        // Page index 1 is the bond page and index 2 is the fund page.
        pager.setCurrentItem(1, false)
        ShadowLooper.idleMainLooper()
        // Pages are looked up among the portfolio fragment's child fragments, where the pager adds
        // them.
        val sbn = main.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.childFragmentManager.fragments.filterIsInstance<PortofolioSbnFragment>().single()
        // Child 4 of the bond page's flipper and child 2 of the fund page's flipper are the states
        // this lender's settings give. This test does not set the language.
        assertEquals(4, sbn.requireView().findViewById<ViewFlipper>(R.id.view_flipper).displayedChild)
        pager.setCurrentItem(2, false)
        ShadowLooper.idleMainLooper()
        val funds = main.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.childFragmentManager.fragments.filterIsInstance<ReksaDanaFragment>().single()
        assertEquals(2, funds.requireView().findViewById<ViewFlipper>(R.id.view_flipper).displayedChild)
    }

    // A lender with a fund account sees its holdings on the tab's fund page; selling part of one goes
    // through the sale form, its confirmation and the OTP sent to the phone, and the holding shrinks.
    @Test
    fun fundSaleShrinksTheHolding() {
        val token = logIn(FUND_EMAIL)
        post("nh/frontoffice/lender/manual-topup", token, "{\"amount\":3000000,\"vaNumber\":\"VA1\"}")
        val fields = listOf("religion", "education", "occupation", "marital", "incomeSource", "income", "investmentObjective",
            "userSignature", "officeAddress", "officeCity", "officePostalCode", "officePhoneNumber", "correspondence")
        // Each field name is sent with "1" in a PUT to the tanamduit registration.
        post("lender/v2/user/registration/tanamduit", token, fields.joinToString(",", "{", "}") { "\"$it\":\"1\"" }, "PUT")
        // Of the 3,000,000 topped up, 2,000,000 goes into the seeded fund.
        post("lender/v2/transaction/reksadana/buy", token, "{\"id\":\"$fundId\",\"amount\":2000000}")
        val prefs = GlobalContext.get().get<PreferenceManager>()
        prefs.language = "id"
        prefs.reksadanaStatus = true // the fund page's switch, which nothing in the build sets

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tab is opened only once the stored user data contains "active".
        waitFor { prefs.userData.contains("active") }
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_portfolio
        ShadowLooper.idleMainLooper()
        main.findViewById<ViewPager2>(R.id.viewpager_portofolio).setCurrentItem(2, false)
        ShadowLooper.idleMainLooper()
        val page = main.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.childFragmentManager.fragments.filterIsInstance<ReksaDanaFragment>().single().requireView()
        // The sell button exists only once the holdings have been bound into the page.
        waitFor { page.findViewById<Button>(R.id.btn_sell_reksadana) != null }
        page.findViewById<Button>(R.id.btn_sell_reksadana).performClick()

        val sell = Robolectric.buildActivity(SellReksadanaActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val amounts = sell.findViewById<RecyclerView>(R.id.rv_amount)
        waitFor { amounts.findViewById<TextView>(R.id.tv_amount) != null }
        // The first preset amount row shows the first entry of amount_reksadana_list.
        assertEquals(sell.resources.getStringArray(R.array.amount_reksadana_list)[0], amounts.findViewById<TextView>(R.id.tv_amount).text.toString())
        sell.findViewById<EditText>(R.id.et_sell_reksadana).setText("500000")
        assertTrue(sell.findViewById<Button>(R.id.btn_sell).isEnabled) // 1.500.000 stays, above the fund's minimum balance
        sell.findViewById<Button>(R.id.btn_sell).performClick()
        val confirm = Robolectric.buildActivity(ConfirmSellReksadanaActivity::class.java, shadowOf(sell).nextStartedActivity).setup().get()
        confirm.findViewById<Button>(R.id.btn_continue).performClick()
        // The dialog's first button leads on to the OTP screen.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_dialog_1).performClick()
        val otp = Robolectric.buildActivity(ConfirmOtpSellActivity::class.java, shadowOf(confirm).nextStartedActivity).setup().get()
        // The code is typed only after the sell request's response has arrived.
        waitFor { otp.viewModel.sellRequestResponse.value != null }
        otp.findViewById<EditText>(R.id.et_otp).setText(Backend.state().smsCodeFor(FUND_PHONE))
        otp.findViewById<Button>(R.id.btn_confirm).performClick()
        waitFor { otp.isFinishing }
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(otp).resultCode)
        // 2,000,000 held minus 500,000 sold leaves 1,500,000.
        assertEquals(1_500_000L, Backend.state().fundHoldingOf(FUND_EMAIL, fundId))
    }

    // Confirm tapped on the sale's OTP screen before the code's send has been answered does nothing;
    // the screen stays open and takes the answer when it comes.
    @Test
    fun fundSaleOtpConfirmBeforeTheSendIsAnsweredDoesNothing() {
        Backend.state().addLender("portfoliofundotp@example.com", "Password1", "Dian", "81277709105")
        val token = logIn("portfoliofundotp@example.com")
        post("nh/frontoffice/lender/manual-topup", token, "{\"amount\":1000000,\"vaNumber\":\"VA1\"}")
        post("lender/v2/transaction/reksadana/buy", token, "{\"id\":\"$fundId\",\"amount\":400000}")
        // Sells 200,000 of the 400,000 held. The OTP screen reads the order from the
        // "BODY_REQUEST" extra.
        val intent = android.content.Intent().putExtra("BODY_REQUEST", app.network.OrderReksadanaRequest(200000.0, fundId.toString()))
        // The stand-in is held while the screen opens and the tap is made, so the send's answer can't have come yet.
        val otp = synchronized(Backend.state()) {
            // Setup, typing and the confirm click all run on this thread inside the lock. Only
            // after the block exits does waitFor drain the looper until the answer lands.
            Robolectric.buildActivity(ConfirmOtpSellActivity::class.java, intent).setup().get().apply {
                findViewById<EditText>(R.id.et_otp).setText("123456")
                findViewById<Button>(R.id.btn_confirm).performClick()
            }
        }
        waitFor { otp.viewModel.sellRequestResponse.value != null }
        // Once the answer is in, the screen must still be open, so the early confirm was not acted
        // on.
        assertTrue(otp.viewModel.sellRequestResponse.value != null && !otp.isFinishing)
    }

    // A fund card whose available amount comes comma-grouped with a decimal point ("1,500,000.5") is shown with
    // its sell button on. The stand-in sends plain digits, so the tab's own card binder is called with it directly.
    @Test
    fun fundCardTakesACommaGroupedAvailableAmount() {
        logIn(TAB_EMAIL)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_portfolio
        ShadowLooper.idleMainLooper()
        main.findViewById<ViewPager2>(R.id.viewpager_portofolio).setCurrentItem(2, false)
        ShadowLooper.idleMainLooper()
        val funds = main.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.childFragmentManager.fragments.filterIsInstance<ReksaDanaFragment>().single()
        // Inflates one fund card into the page's root view group, outside the page's own list.
        val card = o.ReksaDanaCardInflater(funds.requireView() as android.view.ViewGroup)
        // Only the available amount is comma-grouped with a decimal point, and the date is
        // today's.
        val model = id.melsano.model.response.PortofolioReksadana("1,500,000.5", "1500000", 0.0, fundId.toString(), 1500000.5, 100000, 100000,
            java.time.LocalDate.now().toString(), 1000.0, null, "Dana Saham Nusantara", 1500.0005, null)
        // The binder is built for the fragment and then invoked like a function with the model and
        // the card.
        o.ReksaDanaCardBinder(funds)(model, card)
        // The sell button is enabled for this available amount.
        assertTrue(card.button.isEnabled)
    }

    // A lender with a bond account sees its orders on the tab's bond page; an order still to be
    // paid shows its billing code, and its payment button opens the payment information, which loads the order.
    @Test
    fun bondPageListsTheOrders() {
        val token = logIn(BOND_EMAIL)
        // Registers the product account with a single field.
        post("lender/v2/user/registration/product", token, "{\"religion\":\"1\"}", "PUT")
        val sbn = Backend.state().addSbn("SR120", 6.2, 100_000_000L, 1_000_000, 50_000_000L, "2026-12-30", "2029-06-10")
        // Orders 2,000,000 of the new SR120 series.
        post("lender/v2/transaction/sbn/pesan", token, "{\"idSeri\":${sbn.id},\"amount\":2000000}")
        val prefs = GlobalContext.get().get<PreferenceManager>()
        prefs.language = "id"

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { prefs.userData.contains("active") }
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_portfolio
        ShadowLooper.idleMainLooper()
        main.findViewById<ViewPager2>(R.id.viewpager_portofolio).setCurrentItem(1, false)
        ShadowLooper.idleMainLooper()
        val page = main.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.childFragmentManager.fragments.filterIsInstance<PortofolioSbnFragment>().single().requireView()
        waitFor { page.findViewById<TextView>(R.id.tv_billing_code) != null }
        // The shown billing code must equal the one the backend stored for its latest bond order.
        assertEquals(Backend.state().sbnOrders.last().billingCode, page.findViewById<TextView>(R.id.tv_billing_code).text.toString())
        page.findViewById<Button>(R.id.btn_see_payment).performClick()
        val toPayment = shadowOf(main).nextStartedActivity
        assertEquals(PaymentInfoSbnActivity::class.java.name, toPayment.component!!.className)
        // The payment information loads the order's detail.
        val payment = Robolectric.buildActivity(PaymentInfoSbnActivity::class.java, toPayment).setup().get()
        // Fetched by class from the payment activity's view model store.
        val detail = androidx.lifecycle.ViewModelProvider(payment)[app.DetailSbnViewModel::class.java]
        waitFor { detail.detailSbn.value != null }
        // The series and the nominal are compared together as a pair.
        assertEquals("SR120" to 2_000_000L, detail.detailSbn.value?.seri to detail.detailSbn.value?.nominal)
        // The row's detail button opens the order's detail, which shows the series it loads.
        page.findViewById<Button>(R.id.btn_see_detail_portofolio_sbn).performClick()
        // The same row's detail button is followed into DetailSbnActivity, built from the intent
        // MainActivity recorded.
        val order = Robolectric.buildActivity(id.melsano.ui.portofolio.sbn.DetailSbnActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor { order.findViewById<TextView>(R.id.tv_id_seri).text.isNotEmpty() }
        assertEquals("SR120", order.findViewById<TextView>(R.id.tv_id_seri).text.toString())
    }

    // A fund's history (its row's history button opens it with the fund's id) lists the lender's buys of it.
    @Test
    fun fundHistoryListsTheBuys() {
        val token = logIn(FUND_HISTORY_EMAIL)
        post("nh/frontoffice/lender/manual-topup", token, "{\"amount\":1000000,\"vaNumber\":\"VA1\"}")
        post("lender/v2/transaction/reksadana/buy", token, "{\"id\":\"$fundId\",\"amount\":400000}")
        // The fund id and the available amount are both passed as string extras.
        val intent = android.content.Intent().putExtra("id", fundId.toString()).putExtra("available_amount", "400000")
        val history = Robolectric.buildActivity(o.ReksadanaHistoryActivity::class.java, intent).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.rv_history)
        // Counts adapter items rather than laid-out children, so rows need not be bound for the
        // check to pass.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // The single buy of 400,000 gives exactly one history entry.
        assertEquals(1, list.adapter!!.itemCount)
    }
}
