package app

import backend.Backend
import id.melsano.core.utils.preference.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addLender("sari@example.com", "Password1", "Sari", "81234567890")
            Backend.state().addLender("sari.keluar@example.com", "Password1", "Sari Keluar", "81234567801")
        }
    }

    @After
    fun stopDi() = stopKoin()

    private val prefs get() = GlobalContext.get().get<PreferenceManager>()

    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }

    // The log-in screen's password log-in (its view model as the app's modules build it): the
    // session is stored before the result is posted.
    @Test
    fun passwordLoginStoresTheSession() {
        val vm = GlobalContext.get().get<LoginViewModel>()
        vm.loginNewHope(LoginRequest("sari@example.com", "Password1", "Pixel", "Android 15", ""))
        waitFor { vm.loginResult.value != null }
        assertTrue(prefs.isLogin)
        assertEquals(prefs.token, vm.loginResult.value!!.accessToken)
        assertTrue(prefs.token.isNotEmpty())
    }

    // A refused log-in reaches the screen's error handling with the backend's status and message.
    @Test
    fun refusedLoginPostsTheBackendsMessage() {
        val vm = GlobalContext.get().get<LoginViewModel>()
        vm.loginNewHope(LoginRequest("sari@example.com", "wrong", "Pixel", "Android 15", ""))
        waitFor { vm.error.value != null }
        assertEquals(400, vm.error.value!!.code)
        assertEquals("Email atau password salah", vm.error.value!!.message)
        assertFalse(prefs.isLogin)
    }

    // The log-in screen's other-account pop-up (LogoutHandler) logs out through the server: the
    // stored session is cleared and the server no longer takes its token.
    @Test
    fun logoutEndsTheSessionAtTheServer() {
        val vm = GlobalContext.get().get<LoginViewModel>()
        vm.loginNewHope(LoginRequest("sari.keluar@example.com", "Password1", "Pixel", "Android 15", ""))
        waitFor { vm.loginResult.value != null }
        val token = prefs.token
        vm.logout()
        waitFor { vm.logoutResult.value != null }
        assertTrue(vm.logoutResult.value!!)
        assertFalse(prefs.isLogin)
        prefs.token = token
        vm.getTokenStatus()
        waitFor { vm.tokenStatus.value != null }
        assertFalse(vm.tokenStatus.value!!)
    }
}
