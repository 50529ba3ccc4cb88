/*
 * Checks the loan portfolio summary after a lender funds two loans. Class setup points both URL
 * properties at Backend and seeds a lender and two loans. The test then logs in through
 * LoginViewModel and waits until the saved preferences report a login. It tops up and funds both
 * loans straight over HTTP with the saved token, then loads the summary through
 * PortofolioLoanViewModel and checks its figures.
 */
package id.melsano.ui.portofolio

import android.os.Looper
import app.LoginRequest
import app.LoginViewModel
import backend.Backend
import id.melsano.core.utils.preference.PreferenceManager
import o.PortofolioLoanViewModel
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PortofolioLoanSummaryTest {

    companion object {
        private const val EMAIL = "portofolio@example.com"
        private var loanId = 0
        private var lateLoanId = 0

        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addLender(EMAIL, "Password1", "Dewi", "81200000010")
            // The second loan gets 0 and "D" where the first gets 6 and "month", and the test
            // expects only the second one's funding to count as late.
            loanId = Backend.state().addLoan("PT Porto", "A", 12, 20_000_000L, 6, "month", "Invoice Financing", "Retail").id
            lateLoanId = Backend.state().addLoan("PT Porto Telat", "B", 14, 20_000_000L, 0, "D", "Invoice Financing", "Retail").id
        }
    }

    @After
    fun stopDi() = stopKoin()

    /**
     * Polls up to 100 times, idling the main looper before each check and sleeping 50 ms after a
     * miss, about five seconds in all. On timeout it returns silently, so the next assertion is
     * what fails.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Sends the call synchronously on the test thread and closes the response unread.
     */
    private fun post(path: String, token: String, json: String) = OkHttpClient().newCall(
        Request.Builder().url(Backend.baseUrl("nh") + path).header("Authorization", token)
            .post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().close()

    // The portfolio's loan page summary is the lender's statement: a loan still in funding counts there,
    // a funding past its due date counts as late.
    @Test
    fun summaryCountsTheFundedLoan() {
        val prefs = GlobalContext.get().get<PreferenceManager>()
        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest(EMAIL, "Password1", "Pixel", "Android 15", ""))
        waitFor { prefs.isLogin }
        // 3,000,000 topped up, minus two fundings of 1,000,000, leaves the 1,000,000 asserted as
        // cashInHand.
        post("frontoffice/lender/manual-topup", prefs.token, "{\"amount\":3000000,\"vaNumber\":\"VA1\"}")
        post("frontoffice/lender/funding/cih", prefs.token, "{\"id\":$loanId,\"investAmount\":1000000}")
        post("frontoffice/lender/funding/cih", prefs.token, "{\"id\":$lateLoanId,\"investAmount\":1000000}")

        val vm = GlobalContext.get().get<PortofolioLoanViewModel>()
        vm.loadSummary()
        waitFor { vm.summaryLiveData.value != null }
        val summary = vm.summaryLiveData.value!!
        // Each loan lands in its own bucket, the first in funding and the second late, with
        // 1,000,000 and one loan apiece.
        assertEquals(1_000_000L, summary.totalInFundingInvestment)
        assertEquals(1, summary.countInFundingInvestment)
        assertEquals(1_000_000L, summary.totalLateInvestment)
        assertEquals(1, summary.countLateInvestment)
        assertEquals(1_000_000L, summary.cashInHand)
    }
}
