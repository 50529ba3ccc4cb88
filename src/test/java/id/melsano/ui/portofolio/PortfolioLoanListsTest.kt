/*
 * Checks two portfolio lists against the in-process backend, each after the same lender funds a
 * different seeded loan. The class setup seeds one lender and two loans: a six-month loan still in
 * funding and a loan with a tenor of 0 days. The fund helper logs in, tops up 3,000,000 and puts
 * 1,000,000 into the given loan. One test opens the on-funding list with a preformatted total and
 * follows its row to the borrower detail. The other opens the late-repayment list and expects only
 * the due loan there.
 */
package id.melsano.ui.portofolio

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.LoginRequest
import app.LoginViewModel
import backend.Backend
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.ui.portofolio.loan.laterepayment.LateRepaymentActivity
import id.melsano.ui.portofolio.loan.detail.DetailBorrowerActivity
import id.melsano.ui.portofolio.loan.onfunding.OnFundingActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PortfolioLoanListsTest {

    companion object {
        private const val EMAIL = "onfunding@example.com"
        private var loanId = 0
        /**
         * Filled by pointAtBackend and used only by the late-repayment test.
         */
        private var dueLoanId = 0

        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addLender(EMAIL, "Password1", "Sari", "81200000011")
            loanId = Backend.state().addLoan("PT Onfund", "B", 14, 30_000_000L, 6, "month", "Invoice Financing", "Retail").id
            dueLoanId = Backend.state().addLoan("PT Overdue", "C", 16, 30_000_000L, 0, "D", "Invoice Financing", "Retail").id
        }
    }

    @After
    fun stopDi() = stopKoin()

    /**
     * Up to 100 rounds of idle and a 50 ms sleep, about five seconds, and it returns without error
     * on timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Always targets the "nh" service. The response is closed unread.
     */
    private fun post(path: String, token: String, json: String) = OkHttpClient().newCall(
        Request.Builder().url(Backend.baseUrl("nh") + path).header("Authorization", token)
            .post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().close()

    /**
     * Each call logs in again and tops up 3,000,000 before funding 1,000,000. Both tests share one
     * lender, so the test that runs second sees both fundings.
     */
    private fun fund(id: Int) {
        val prefs = GlobalContext.get().get<PreferenceManager>()
        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest(EMAIL, "Password1", "Pixel", "Android 15", ""))
        waitFor { prefs.isLogin }
        post("frontoffice/lender/manual-topup", prefs.token, "{\"amount\":3000000,\"vaNumber\":\"VA1\"}")
        post("frontoffice/lender/funding/cih", prefs.token, "{\"id\":$id,\"investAmount\":1000000}")
    }

    // The on-funding screen (the loan page's ongoing-funding click opens it) lists the lender's funding of a loan still in funding.
    @Test
    fun listsTheFundedLoan() {
        fund(loanId)
        // The total is passed in already formatted, and the screen is expected to show exactly
        // this text.
        val intent = Intent(RuntimeEnvironment.getApplication(), OnFundingActivity::class.java)
            .putExtra("total_in_funding", "Rp1.000.000")
        val activity = Robolectric.buildActivity(OnFundingActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_onfunding)
        // Waits until the first row has been bound from the asynchronous load.
        waitFor { list.findViewById<TextView>(R.id.tv_borrower_name) != null }
        assertEquals("Rp1.000.000", activity.findViewById<TextView>(R.id.tv_total).text.toString())
        assertEquals("PT Onfund", list.findViewById<TextView>(R.id.tv_borrower_name).text.toString())
        // A row opens the loan's borrower detail.
        list.getChildAt(0).performClick()
        val detail = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(DetailBorrowerActivity::class.java.name, detail.component!!.className)
        // The row's intent carries the loan id as an Int extra. The default of 0 would show if the
        // extra were missing.
        assertEquals(loanId, detail.getIntExtra("loan_id", 0))
    }

    // The late-repayment screen lists a funding past its due date and not repaid, not one still running.
    @Test
    fun listsTheOverdueFunding() {
        fund(dueLoanId)
        val activity = Robolectric.buildActivity(LateRepaymentActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_late_repayment)
        waitFor { list.findViewById<TextView>(R.id.tv_borrower_name) != null }
        // Collects the name text of every bound row that has one.
        val rows = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_borrower_name)?.text?.toString() }
        // "L%06d" pads the id to six digits after "L", so id 2 gives "L000002". The row shows this
        // code rather than "PT Overdue", and the still-running funding must be absent.
        assertEquals(listOf(String.format("L%06d", dueLoanId)), rows)
    }
}
