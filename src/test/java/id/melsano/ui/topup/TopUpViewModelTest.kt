package id.melsano.ui.topup

import app.LoginRequest
import app.LoginViewModel
import backend.Backend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TopUpViewModelTest {

    @After
    fun stopDi() = stopKoin()

    // The top-up screen's view model (as the app's modules build it) gets the lender's virtual account to pay into.
    @Test
    fun topUpGivesTheLendersVirtualAccount() {
        System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
        System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
        Backend.state().addLender("topup@example.com", "Password1", "Dewi", "81200000002")
        Backend.state().addBank("cimb", "CIMB Niaga", "7001")
        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest("topup@example.com", "Password1", "Pixel", "Android 15", ""))
        repeat(100) { if (login.loginResult.value == null) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }

        val vm = GlobalContext.get().get<TopUpViewModel>()
        runBlocking { vm.getVANumber() }
        assertEquals("700181200000002", vm.vaNumberLiveData.value!!.virtualAccount!!.cimb!!.konven!!.accountNumber)
    }
}
