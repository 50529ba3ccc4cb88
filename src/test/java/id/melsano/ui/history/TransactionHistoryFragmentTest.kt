package id.melsano.ui.history

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.LoginRequest
import app.LoginViewModel
import backend.Backend
import backend.BackendState
import com.google.android.material.bottomnavigation.BottomNavigationView
import id.melsano.MainActivity
import id.melsano.R
import id.melsano.core.utils.TextUtils
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.ui.history.adapter.TrxHistoryAdapter
import o.DateFilterDialog
import o.TransactionHistoryFragment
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
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class TransactionHistoryFragmentTest {

    companion object {
        private const val EMAIL = "riwayat@example.com"

        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addLender(EMAIL, "Password1", "Sari", "81200000009")
        }
    }

    @After
    fun stopDi() = stopKoin()

    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun logIn(email: String): PreferenceManager {
        val prefs = GlobalContext.get().get<PreferenceManager>()
        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest(email, "Password1", "Pixel", "Android 15", ""))
        waitFor { prefs.isLogin }
        return prefs
    }

    private fun RecyclerView.laidOut(height: Int) = apply {
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, height)
    }

    /** The main screen's history tab, once its list holds at least [items] rows (date headers included), laid out. */
    private fun historyTab(items: Int): Pair<MainActivity, TransactionHistoryFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_history
        shadowOf(Looper.getMainLooper()).idle()
        val history = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as TransactionHistoryFragment
        val list = history.viewBinding.rvHistoryTransaction
        waitFor { (list.adapter?.itemCount ?: 0) >= items }
        list.laidOut(800)
        return main to history
    }

    // A logged-in lender's history tab lists what the backend holds for them: here a top-up.
    @Test
    fun historyTabListsTheLendersTopUp() {
        val prefs = logIn(EMAIL)
        OkHttpClient().newCall(
            Request.Builder().url(Backend.baseUrl("nh") + "frontoffice/lender/manual-topup").header("Authorization", prefs.token)
                .post("{\"amount\":750000,\"vaNumber\":\"VA1\"}".toRequestBody("application/json".toMediaType())).build()
        ).execute().close()

        // A date header, then the transaction's row.
        val history = historyTab(2).second
        val row = history.viewBinding.rvHistoryTransaction.getChildAt(1)
        assertEquals("Top Up", row.findViewById<TextView>(R.id.tv_trx_type).text.toString())
        assertEquals("+Rp750.000", row.findViewById<TextView>(R.id.tv_trx_amount).text.toString())
        assertTrue(row.findViewById<TextView>(R.id.tv_trx_date).text.endsWith(" ${java.time.Year.now()}"))

        // With transactions listed, the report download is offered; the server's answer is shown.
        assertEquals(View.VISIBLE, history.viewBinding.downloadMutasi.visibility)
        history.viewBinding.downloadMutasi.performClick()
        waitFor { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Laporan 1 transaksi dikirim ke $EMAIL", dialog.findViewById<TextView>(R.id.tv_dialog_desc).text.toString())

        // The filter opens the date sheet; with no month chosen before, it asks for a date range.
        history.viewBinding.layoutFilter.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog() as DateFilterDialog
        assertEquals(true, sheet.views.fullDateRadio.isChecked)
        assertEquals(false, sheet.views.monthEdit.isEnabled)
    }

    // A repayment's row opens its detail through the history's own click; the borrower's repayment put the
    // principal and the profit after the service fee and the tax in the balance.
    @Test
    fun repaymentRowOpensItsDetail() {
        Backend.state().addLender("kembali@example.com", "Password1", "Rina", "81200000019")
        val loan = Backend.state().addLoan("PT Lunas", "A", 12, 10_000_000L, 12, "month", "Invoice Financing", "Retail")
        val prefs = logIn("kembali@example.com")
        fun post(url: String, json: String) = OkHttpClient().newCall(Request.Builder().url(url).header("Authorization", prefs.token)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
        post(Backend.baseUrl("nh") + "frontoffice/lender/manual-topup", "{\"amount\":2000000,\"vaNumber\":\"VA1\"}")
        post(Backend.baseUrl("nh") + "frontoffice/lender/funding/cih", "{\"id\":${loan.id},\"investAmount\":1000000}")
        post(Backend.baseUrl("borrower") + "loan/${loan.id}/repayment", "{}")
        // 12% a year over 12 months: 120.000, less the 10% fee (12.000) and 15% tax on the rest (16.200).
        assertEquals(2_091_800L, Backend.state().balanceOf("kembali@example.com"))

        val (main, history) = historyTab(4)
        val row = history.viewBinding.rvHistoryTransaction.getChildAt(1)
        assertEquals("Pengembalian Dana", row.findViewById<TextView>(R.id.tv_trx_type).text.toString())
        row.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(DetailTransactionHistoryActivity::class.java.name, intent.component!!.className)
        assertEquals("CIH", intent.getStringExtra("type"))

        val detail = Robolectric.buildActivity(DetailTransactionHistoryActivity::class.java, intent).setup().get()
        waitFor { detail.findViewById<TextView>(R.id.tv_loan).text.isNotEmpty() }
        assertEquals("PT Lunas - ${loan.number}", detail.findViewById<TextView>(R.id.tv_loan).text.toString())
        assertEquals("Rp1.000.000", detail.findViewById<TextView>(R.id.tv_principal).text.toString())
        // The interest is read through the code protector, which fails closed here: the rest stays empty.
        assertEquals("", detail.findViewById<TextView>(R.id.tv_total_repayment).text.toString())
    }

    // A month's rows stay under their own month's header when the "all" filter reloads the list (the header
    // rows are then reused from the first list's).
    @Test
    fun reloadedListKeepsEachMonthsHeader() {
        val lender = Backend.state().addLender("bulan@example.com", "Password1", "Bulan", "81200000029")
        // Top-ups of today and of the last day of the month before (within the tab's 31 days), written with their dates.
        val record = BackendState.Transaction::class.java.declaredConstructors.first().apply { isAccessible = true }
        val stored = BackendState::class.java.getDeclaredField("transactions").apply { isAccessible = true }
        val lastMonth = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.DAY_OF_MONTH, -1) }.time
        @Suppress("UNCHECKED_CAST") synchronized(Backend.state()) {
            listOf(lastMonth, Date()).forEachIndexed { i, at -> (stored.get(Backend.state()) as MutableList<Any>).add(record.newInstance(9000 + i, lender, "TOPUP", 100000L, "", null, at)) }
        }
        logIn("bulan@example.com")
        val history = historyTab(4).second
        val list = history.viewBinding.rvHistoryTransaction
        history.viewBinding.rvSourceFunding.laidOut(100).getChildAt(0).performClick()
        waitFor { (list.adapter?.itemCount ?: 0) >= 4 }
        list.laidOut(800)
        val months = (list.adapter as TrxHistoryAdapter).transactions.map { it.formattedDate }
        assertEquals(months, listOf(0, 2).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_header_date).text.toString() })
    }

    // The funding-source chip tapped a second time is deselected: the reload then asks for every source again.
    @Test
    fun deselectedSourceChipReloadsAllSources() {
        // The funding source each history load asks the server for, as the app's new-hope client sends it.
        val asked = java.util.concurrent.CopyOnWriteArrayList<String?>()
        loadKoinModules(module {
            factory(named(TextUtils.BE_OKHTTP)) {
                OkHttpClient.Builder().addInterceptor { chain ->
                    chain.request().url.takeIf { it.encodedPath.endsWith("statement/list") }?.let { asked.add(it.queryParameter("transactionSource")) }
                    chain.proceed(chain.request())
                }
            }
        })
        Backend.state().addLender("sumber@example.com", "Password1", "Sumber", "81200000039")
        val prefs = logIn("sumber@example.com")
        OkHttpClient().newCall(
            Request.Builder().url(Backend.baseUrl("nh") + "frontoffice/lender/manual-topup").header("Authorization", prefs.token)
                .post("{\"amount\":500000,\"vaNumber\":\"VA1\"}".toRequestBody("application/json".toMediaType())).build()
        ).execute().close()
        val chips = historyTab(2).second.viewBinding.rvSourceFunding
        waitFor { chips.adapter?.itemCount == 2 }
        for (expected in listOf("cih", "all")) {
            val before = asked.size
            chips.laidOut(100).getChildAt(1).performClick()
            waitFor { asked.size > before }
            assertEquals(expected, asked.last())
        }
    }

    // A date range set in the date sheet reloads the list for those dates, and the report download then asks for them too.
    @Test
    fun chosenDateRangeReloadsTheListAndTheReport() {
        // The dates each history load and each report download send, as the app's new-hope client sends them.
        val sent = java.util.concurrent.CopyOnWriteArrayList<String>()
        loadKoinModules(module {
            factory(named(TextUtils.BE_OKHTTP)) {
                OkHttpClient.Builder().addInterceptor { chain ->
                    val request = chain.request()
                    if (request.url.encodedPath.endsWith("statement/list")) sent.add("${request.url.queryParameter("startDate")} ${request.url.queryParameter("endDate")}")
                    if (request.method == "POST" && request.url.encodedPath.endsWith("statement")) sent.add(okio.Buffer().also { request.body!!.writeTo(it) }.readUtf8())
                    chain.proceed(request)
                }
            }
        })
        Backend.state().addLender("rentang@example.com", "Password1", "Rentang", "81200000049")
        val prefs = logIn("rentang@example.com")
        OkHttpClient().newCall(
            Request.Builder().url(Backend.baseUrl("nh") + "frontoffice/lender/manual-topup").header("Authorization", prefs.token)
                .post("{\"amount\":500000,\"vaNumber\":\"VA1\"}".toRequestBody("application/json".toMediaType())).build()
        ).execute().close()
        val history = historyTab(2).second
        val today = java.time.LocalDate.now().toString()
        // As the sheet's set button hands it on: no month, the range's two "yyyy-MM-dd" dates.
        history.onDateFilterChanged("", "2024-01-05", today)
        waitFor { sent.last() == "2024-01-05 $today" && (history.viewBinding.rvHistoryTransaction.adapter?.itemCount ?: 0) >= 2 }
        assertEquals("2024-01-05 $today", sent.last())
        history.viewBinding.downloadMutasi.performClick()
        waitFor { ShadowDialog.getLatestDialog() != null }
        assertTrue(sent.last(), sent.last().contains("\"dateFrom\":\"2024-01-05\",\"dateTo\":\"$today\""))
    }
}
