package id.melsano.ui.home

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.LoginRequest
import app.LoginViewModel
import app.PrivyInvalidDataActivity
import backend.Backend
import id.melsano.MainActivity
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import kotlinx.coroutines.launch
import o.HomeDashboardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivyRejectionHomeTest {

    companion object {
        private const val EMAIL = "privy.home@example.com"

        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addLender(EMAIL, "Password1", "Privy Home", "81277700091")
                .rejectPrivy("Selfie tidak jelas", false, true)
        }
    }

    @After
    fun stopDi() = stopKoin()

    // The home loads the Privy check's rejection (the load that the status bar's re-verify button
    // starts) and opens the rejection screen with its reason, for the home page; that screen's own
    // integrity check then fails closed.
    @Test
    fun homeOpensThePrivyRejection() {
        val prefs = GlobalContext.get().get<PreferenceManager>()
        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest(EMAIL, "Password1", "Pixel", "Android 15", ""))
        repeat(100) { if (!prefs.isLogin) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as HomeDashboardFragment
        val viewModel = home.homeViewModel.value
        viewModel.viewModelScope.launch { viewModel.getPrivyInvalidReason() }

        var opened: Intent? = null
        repeat(100) {
            if (opened == null) {
                shadowOf(Looper.getMainLooper()).idle()
                opened = generateSequence { shadowOf(main).nextStartedActivity }
                    .firstOrNull { it.component?.className == PrivyInvalidDataActivity::class.java.name }
                if (opened == null) Thread.sleep(50)
            }
        }
        assertNotNull(opened)
        assertEquals("Selfie tidak jelas", opened!!.getStringExtra("reject_reason"))
        assertEquals("home_page", opened!!.getStringExtra("page_source"))

        val failure = runCatching { Robolectric.buildActivity(PrivyInvalidDataActivity::class.java, opened).setup() }
        assertNotNull(failure.exceptionOrNull())
    }
}
