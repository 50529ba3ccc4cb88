/*
 * Follows a late-repayment row into its detail screen against the in-process backend. The test
 * seeds a lender and a loan with a tenor of 0. It logs in, tops up 3,000,000 and funds 1,500,000
 * of the loan by direct calls. It then opens the late-repayment list, clicks the first row with a
 * borrower name and checks that the started intent carries the loan as a LoanDetail extra. The
 * detail activity is expected to throw on setup, so its view model is taken from Koin and asked
 * for the repayment history directly.
 */
package id.melsano.ui.portofolio

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.LoginRequest
import app.LoginViewModel
import app.payment.LoanDetail
import backend.Backend
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.ui.marketplace.loan.loaninformation.repaymenthistory.getDataRepayment
import id.melsano.ui.portofolio.loan.laterepayment.LateRepaymentActivity
import o.DetailLateRepaymentHistoryActivity
import o.LoanInfoViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LateRepaymentDetailTest {

    @After
    fun stopDi() = stopKoin()

    /**
     * Up to 100 rounds of idling the main looper and sleeping 50 ms, about five seconds. It gives
     * up without error.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Every path goes to the "nh" service, so callers pass only the part after its base URL.
     */
    private fun post(path: String, token: String, json: String) = OkHttpClient().newCall(
        Request.Builder().url(Backend.baseUrl("nh") + path).header("Authorization", token)
            .post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().close()

    // A late-repayment row opens the loan's detail with the loan as its funding info; the detail fails
    // closed on its own integrity check, and its view model loads that loan's late repayment.
    @Test
    fun rowOpensTheLoansRepaymentHistory() {
        System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
        System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
        Backend.state().addLender("latedetail@example.com", "Password1", "Wulan", "81200000077")
        // A tenor of 0 in unit "D" gives a loan whose funding is due at once.
        val loanId = Backend.state().addLoan("PT Telat", "C", 16, 30_000_000L, 0, "D", "Invoice Financing", "Retail").id
        val prefs = GlobalContext.get().get<PreferenceManager>()
        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest("latedetail@example.com", "Password1", "Pixel", "Android 15", ""))
        // Waits for the stored login flag, then takes the token from preferences rather than from
        // the login result.
        waitFor { prefs.isLogin }
        post("frontoffice/lender/manual-topup", prefs.token, "{\"amount\":3000000,\"vaNumber\":\"VA7\"}")
        post("frontoffice/lender/funding/cih", prefs.token, "{\"id\":$loanId,\"investAmount\":1500000}")

        val list = Robolectric.buildActivity(LateRepaymentActivity::class.java).setup().get()
            .findViewById<RecyclerView>(R.id.rv_late_repayment)
        // Rows are bound after an asynchronous load. The first child that holds a borrower name is
        // clicked, since other children may not have one.
        waitFor { list.findViewById<TextView>(R.id.tv_borrower_name) != null }
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_borrower_name) != null }.performClick()
        val intent = shadowOf(list.context as LateRepaymentActivity).nextStartedActivity
        assertEquals(DetailLateRepaymentHistoryActivity::class.java.name, intent.component!!.className)
        // Uses the typed getParcelableExtra overload, which needs API 33 or later.
        val detailId = intent.getParcelableExtra("cta_funding_info", LoanDetail::class.java)!!.detailId
        assertEquals(loanId.toString(), detailId)

        // Any RuntimeException thrown while the detail screen is created or brought up satisfies
        // this check.
        assertThrows(RuntimeException::class.java) {
            Robolectric.buildActivity(DetailLateRepaymentHistoryActivity::class.java, intent).setup()
        }
        val viewModel = GlobalContext.get().get<LoanInfoViewModel>()
        // getDataRepayment is an extension imported from the repayment-history package, and it is
        // called with the id as a string.
        viewModel.getDataRepayment(detailId)
        waitFor { viewModel.repaymentHistory.value != null }
        val paid = viewModel.repaymentHistory.value!!.paid!!.single()
        // The single paid entry carries the funded 1,500,000 and the status "L".
        assertEquals(listOf(1_500_000L, "L"), listOf(paid.amount, paid.status))
    }
}
