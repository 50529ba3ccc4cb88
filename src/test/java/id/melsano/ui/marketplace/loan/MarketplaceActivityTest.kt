package id.melsano.ui.marketplace.loan

import android.widget.TextView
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
        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addLender("rina@example.com", "Password1", "Rina Putri", "81211112222")
            Backend.state().addLoan("PT Market Satu", "A", 14, 30_000_000L, 6, "month", "Invoice Financing", "Retail")
            Backend.state().addLoan("CV Market Dua", "B", 16, 10_000_000L, 90, "day", "Working Capital", "Food")
        }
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

    // The home's loan-list menu opens the marketplace, whose list shows the loans the backend holds on offer.
    @Test
    fun homeOpensTheMarketplaceListingTheBackendsLoans() {
        GlobalContext.get().get<LoginViewModel>()
            .loginNewHope(LoginRequest("rina@example.com", "Password1", "Pixel", "Android 15", ""))
        waitFor { GlobalContext.get().get<PreferenceManager>().isLogin }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TextView>(R.id.menu_loan).performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(MarketplaceActivity::class.java.name, opened.component!!.className)

        val marketplace = Robolectric.buildActivity(MarketplaceActivity::class.java, opened).setup().get()
        val list = marketplace.findViewById<RecyclerView>(R.id.rv_loan)
        waitFor { list.adapter === marketplace.loanAdapter && marketplace.loanAdapter.itemCount >= 2 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        val shown = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_borrower).text.toString() }
        assertTrue(shown.toString(), shown.containsAll(listOf("PT Market Satu", "CV Market Dua")))
    }
}
