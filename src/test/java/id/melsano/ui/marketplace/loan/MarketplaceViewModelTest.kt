package id.melsano.ui.marketplace.loan

import android.os.Looper
import app.LoginRequest
import app.LoginViewModel
import backend.Backend
import id.melsano.core.utils.preference.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MarketplaceViewModelTest {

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
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    // A logged-in lender's marketplace list pages in the loans the backend holds on offer.
    @Test
    fun listShowsTheBackendsLoans() {
        GlobalContext.get().get<LoginViewModel>()
            .loginNewHope(LoginRequest("rina@example.com", "Password1", "Pixel", "Android 15", ""))
        val prefs = GlobalContext.get().get<PreferenceManager>()
        waitFor { prefs.isLogin }
        val vm = GlobalContext.get().get<MarketplaceViewModel>()
        vm.loanList.observeForever { }
        waitFor { vm.loanList.value?.isNotEmpty() == true }
        val names = vm.loanList.value!!.map { it.borrowerName }
        assertTrue(names.toString(), names.containsAll(listOf("PT Market Satu", "CV Market Dua")))
        assertEquals(null, vm.networkState.value)
    }
}
