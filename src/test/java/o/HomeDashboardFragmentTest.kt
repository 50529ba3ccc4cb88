package o

import android.os.Looper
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

@RunWith(RobolectricTestRunner::class)
class HomeDashboardFragmentTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addLender("dewi@example.com", "Password1", "Dewi Lestari", "81298765432")
            Backend.state().addNews("Pendanaan baru dibuka", "https://news.test/1", null)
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

    // A logged-in lender's home loads the lender's status from the backend: stored as the user
    // data, and the RDL flag off while the backend holds no active RDL; then the news.
    @Test
    fun loggedInHomeLoadsTheLendersStatus() {
        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest("dewi@example.com", "Password1", "Pixel", "Android 15", ""))
        val prefs = GlobalContext.get().get<PreferenceManager>()
        waitFor { prefs.isLogin }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as HomeDashboardFragment
        val vm = home.homeViewModel.value
        waitFor { vm.loginDoneFlag.value != null || vm.loginErrorData.value != null }
        assertEquals(true, vm.loginDoneFlag.value)
        assertTrue(prefs.userData.contains("Dewi Lestari"))
        assertEquals(false, vm.rdlFlag.value)
        assertEquals(false, home.showBcaRdl)
        // The news the backend holds reaches the view model (served at the root, where the app's
        // client sends /v2/general/news).
        waitFor { vm.newsList.value != null }
        assertEquals("Pendanaan baru dibuka", vm.newsList.value!!.first().title)
        assertEquals(null, vm.errorResponse.value)
    }
}
