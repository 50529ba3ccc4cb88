package app

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import backend.Backend
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.model.response.MarketplaceLoanModel
import id.melsano.ui.marketplace.loan.DetailMarketPlaceActivity
import id.melsano.ui.marketplace.loan.compare.LoanCompareActivity
import id.melsano.ui.marketplace.loan.funding.FundingActivity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The loan compare list (its opener, another version's marketplace tab, is not in the build) and the comparison it opens. */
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
            Backend.state().addLoan("CV Banding Empat", "A", 13, 25_000_000L, 60, "D", "Working Capital", "Retail")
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

    private lateinit var picked: List<MarketplaceLoanModel>

    /** The compare list shows the marketplace's loans; the first three rows are checked and compared. */
    private fun openCompare(): LoanDetailCompareActivity {
        val list = Robolectric.buildActivity(LoanCompareActivity::class.java).setup().get()
        waitFor { list.adapter.itemCount >= 4 }
        val rows = list.viewBinding.rvLoanList
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 4000)
        (0..3).forEach { rows.getChildAt(it).performClick() }
        ShadowLooper.idleMainLooper()
        // A fourth loan can't be added to three checked ones.
        picked = list.viewModel.loanList.value!!.filter { it.isChecked }
        assertEquals(list.viewModel.loanList.value!!.take(3), picked)
        assertEquals(picked[0].borrowerName, list.viewBinding.tvUserName1.text.toString())
        assertTrue(list.viewBinding.btnCompare.isEnabled)
        list.viewBinding.btnCompare.performClick()
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(LoanDetailCompareActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(LoanDetailCompareActivity::class.java, intent).setup().get()
    }

    /** The backend's profit of [amount] in [loan] over its tenor, with the app's separators. */
    private fun profit(amount: Long, loan: MarketplaceLoanModel): Long =
        amount * loan.ratePA!!.toLong() * loan.loanTenor!!.count / (if (loan.loanTenor!!.type == "D") 36_500L else 1_200L)

    private fun rupiah(value: Long) = "%,d".format(value).replace(',', '.')

    // The compared loans fill the three panels; an amount is tried on the checked ones at once and
    // each column shows the backend's profit, fee, tax and net profit; a closed panel's loan is left out.
    @Test
    fun comparesTheLoansAndShowsTheSimulationOfAnAmount() {
        val screen = openCompare()
        val b = screen.binding
        assertEquals(picked.map { it.borrowerName },
            listOf(b.tvBorrowerName1, b.tvBorrowerName2, b.tvBorrowerName3).map { it.text.toString() })
        b.ivClose3.performClick()
        assertEquals(View.GONE, b.selectedLoan3.visibility)

        b.etFundingAmount.setText("3000000")
        assertTrue(b.submitButton.isEnabled)
        b.submitButton.performClick()
        waitFor { b.profit0.text.toString() != "-" }
        // The profit less a 10% service fee, less a 15% tax on the rest.
        val profit = profit(3_000_000L, picked[0])
        val fee = profit / 10
        val tax = (profit - fee) * 15 / 100
        assertEquals(screen.getString(R.string.loan_detail_profit, rupiah(profit)), b.profit0.text.toString())
        assertEquals(screen.getString(R.string.loan_detail_fee, rupiah(fee)), b.lsf0.text.toString())
        assertEquals(screen.getString(R.string.loan_detail_fee, rupiah(tax)), b.tax0.text.toString())
        assertEquals(screen.getString(R.string.loan_detail_profit, rupiah(profit - fee - tax)), b.profitNett0.text.toString())
        assertEquals(screen.getString(R.string.loan_detail_profit, rupiah(profit(3_000_000L, picked[1]))), b.profit1.text.toString())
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

    // A panel's detail opens the loan's detail; picking a loan funds it once the PMP is signed;
    // before that, a sheet asks to sign it and opens the PMP signing.
    @Test
    fun pickingALoanFundsItOnlyOnceThePmpIsSigned() {
        val prefs = GlobalContext.get().get<PreferenceManager>()
        prefs.pmpStatusId = 2
        val screen = openCompare()
        screen.binding.textViewDetail3.performClick()
        val toDetail = shadowOf(screen).nextStartedActivity
        assertEquals(DetailMarketPlaceActivity::class.java.name, toDetail.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(picked[2].detailId, (toDetail.extras!!.get("detailMarketPLace") as MarketplaceLoanModel).detailId)
        screen.binding.loan2Check.performClick()
        val toFunding = shadowOf(screen).nextStartedActivity
        assertEquals(FundingActivity::class.java.name, toFunding.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(picked[1].detailId, (toFunding.extras!!.get("to_funding_activity") as MarketplaceLoanModel).detailId)

        prefs.pmpStatusId = 0
        screen.binding.loan1Check.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = screen.supportFragmentManager.findFragmentByTag("sign_pmp_info") as DialogFragment
        sheet.requireView().findViewById<Button>(R.id.btn_dialog_1).performClick()
        assertEquals("o.PmpLoadingActivity", shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
