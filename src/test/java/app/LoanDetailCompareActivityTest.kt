package app

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import backend.Backend
import id.melsano.R
import id.melsano.api.NewHopeApiService
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.model.response.MarketplaceLoanModel
import id.melsano.ui.marketplace.loan.funding.FundingActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit

/**
 * The loan compare screen, opened with the intent that the compare list's "compare" builds: the
 * checked loans under "compare_list" (the list screen that builds it is not in the build).
 */
@RunWith(RobolectricTestRunner::class)
class LoanDetailCompareActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun seed() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addLender("sari.compare@example.com", "Password1", "Sari Banding", "81277778888")
            Backend.state().addLoan("PT Banding Satu", "A", 14, 30_000_000L, 6, "month", "Invoice Financing", "Retail")
            Backend.state().addLoan("CV Banding Dua", "B", 12, 20_000_000L, 12, "month", "Working Capital", "Food")
            Backend.state().addLoan("PT Banding Tiga", "C", 18, 40_000_000L, 3, "month", "Invoice Financing", "Logistics")
        }
    }

    @Before
    fun logIn() {
        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest("sari.compare@example.com", "Password1", "Pixel", "Android 15", ""))
        waitFor { login.loginResult.value != null }
    }

    @After
    fun stopDi() = stopKoin()

    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** The marketplace's loans of this test, checked, in the intent that opens the comparison. */
    private fun openCompare(): LoanDetailCompareActivity {
        val api = GlobalContext.get().get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java)
        val loans = runBlocking { api.getAvailableMarketplace(hashMapOf("page" to 1, "size" to 200)).body()!!.data!!.pagingData }
            .filter { it.borrowerName.orEmpty().contains("Banding") }.sortedBy { it.detailId }
            .onEach { it.isChecked = true }
        assertEquals(3, loans.size)
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), LoanDetailCompareActivity::class.java)
            .putExtras(bundleOf("compare_list" to ArrayList<MarketplaceLoanModel>(loans)))
        return Robolectric.buildActivity(LoanDetailCompareActivity::class.java, intent).setup().get()
    }

    // The compared loans fill the three panels; an amount is tried on the checked ones at once and
    // each column shows the backend's profit, fee, tax and net profit; a closed panel's loan is left out.
    @Test
    fun comparesTheLoansAndShowsTheSimulationOfAnAmount() {
        val screen = openCompare()
        val b = screen.binding
        assertEquals(listOf("PT Banding Satu", "CV Banding Dua", "PT Banding Tiga"),
            listOf(b.tvBorrowerName1, b.tvBorrowerName2, b.tvBorrowerName3).map { it.text.toString() })
        b.ivClose3.performClick()
        assertEquals(View.GONE, b.selectedLoan3.visibility)

        b.etFundingAmount.setText("3000000")
        assertTrue(b.submitButton.isEnabled)
        b.submitButton.performClick()
        waitFor { b.profit0.text.toString() != "-" }
        // 3,000,000 at 14% for 6 months: 210,000 profit, 21,000 fee, 28,350 tax, 160,650 net.
        assertEquals(screen.getString(R.string.loan_detail_profit, "210.000"), b.profit0.text.toString())
        assertEquals(screen.getString(R.string.loan_detail_fee, "21.000"), b.lsf0.text.toString())
        assertEquals(screen.getString(R.string.loan_detail_fee, "28.350"), b.tax0.text.toString())
        assertEquals(screen.getString(R.string.loan_detail_profit, "160.650"), b.profitNett0.text.toString())
        // 3,000,000 at 12% for 12 months: 360,000 profit.
        assertEquals(screen.getString(R.string.loan_detail_profit, "360.000"), b.profit1.text.toString())
        assertEquals("-", b.profit2.text.toString())
    }

    // An amount that is no whole number of millions, or past two billion, keeps the calculation off
    // and says why.
    @Test
    fun refusesAnAmountThatIsNoMultipleOfAMillionOrPastTheMaximum() {
        val b = openCompare().binding
        b.etFundingAmount.setText("3500000")
        assertFalse(b.submitButton.isEnabled)
        assertEquals(View.VISIBLE, b.tvError.visibility)
        assertEquals(b.root.context.getString(R.string.marketplace_errormultitplefunding), b.tvError.text.toString())
        b.etFundingAmount.setText("3000000000")
        assertFalse(b.submitButton.isEnabled)
        assertEquals(b.root.context.getString(R.string.marketplace_errormaxfunding), b.tvError.text.toString())
        b.etFundingAmount.setText("2000000")
        assertTrue(b.submitButton.isEnabled)
        assertEquals(View.GONE, b.tvError.visibility)
    }

    // Picking a loan funds it once the PMP is signed; before that, a sheet asks to sign it and
    // opens the PMP signing.
    @Test
    fun pickingALoanFundsItOnlyOnceThePmpIsSigned() {
        val prefs = GlobalContext.get().get<PreferenceManager>()
        prefs.pmpStatusId = 2
        val screen = openCompare()
        screen.binding.loan2Check.performClick()
        val toFunding = shadowOf(screen).nextStartedActivity
        assertEquals(FundingActivity::class.java.name, toFunding.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals("CV Banding Dua", (toFunding.extras!!.get("to_funding_activity") as MarketplaceLoanModel).borrowerName)

        prefs.pmpStatusId = 0
        screen.binding.loan1Check.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = screen.supportFragmentManager.findFragmentByTag("sign_pmp_info") as DialogFragment
        sheet.requireView().findViewById<Button>(R.id.btn_dialog_1).performClick()
        assertEquals("o.PmpLoadingActivity", shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
