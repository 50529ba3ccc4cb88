package id.melsano.ui.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.LoginRequest
import app.LoginViewModel
import app.MelsanoVerificationFormActivity
import app.PrivyInvalidDataActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.Backend
import backend.BackendState
import common.MenuApuPptActivity
import id.melsano.MainActivity
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.ui.investreeverification.MelsanoInfoReverifyActivity
import id.melsano.ui.profile.document.DocumentActivity
import o.HomeDashboardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.SectionMenuActivity

/** The home's status bar (app.HomeFragment's handlers): each state the lender's profile names opens its screen. */
@RunWith(RobolectricTestRunner::class)
class HomeStatusBarTest {

    companion object {
        private lateinit var later: BackendState.Lender

        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            val state = Backend.state()
            state.addLender("status.privy@example.com", "Password1", "Privy", "81277800101").rejectPrivy("KTP buram", true, false)
            state.addLender("status.docs@example.com", "Password1", "Docs", "81277800102").rejectDocuments("NPWP tidak terbaca", 4)
            state.addLender("status.apu@example.com", "Password1", "Apu", "81277800103").renewApuPpt()
            state.addLender("status.pmp@example.com", "Password1", "Pmp", "81277800104").addPmpAddendum().leaveNote("Selamat datang kembali")
            state.addLender("status.new@example.com", "Password1", "Baru", "81277800105").unverified()
            later = state.addLender("status.later@example.com", "Password1", "Nanti", "81277800106")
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

    /** Logs the lender in, opens the home and waits for the status bar's view to show. */
    private fun homeOf(email: String, view: (HomeDashboardFragment) -> View): Pair<MainActivity, View> {
        val prefs = GlobalContext.get().get<PreferenceManager>()
        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest(email, "Password1", "Pixel", "Android 15", ""))
        waitFor { prefs.isLogin }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as HomeDashboardFragment
        waitFor { view(home).visibility == View.VISIBLE }
        return main to view(home)
    }

    private fun opened(main: MainActivity, screen: Class<*>): Intent? {
        var found: Intent? = null
        waitFor {
            found = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
            found != null
        }
        return found
    }

    // A rejected Privy check shows the re-verify button, which loads the rejection and opens its screen.
    @Test
    fun reVerifyOpensThePrivyRejection() {
        val (main, button) = homeOf("status.privy@example.com") { it.binding.btnReVerify }
        button.performClick()
        assertEquals("KTP buram", opened(main, PrivyInvalidDataActivity::class.java)!!.getStringExtra("reject_reason"))
    }

    // Pulling the home down reloads the profile: a rejection that came after the home opened shows
    // its re-verify button, and the spinner stops.
    @Test
    fun pullToRefreshShowsANewRejection() {
        val (main, _) = homeOf("status.later@example.com") { it.binding.tvTotalKeuntungan }
        val home = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as HomeDashboardFragment
        waitFor { home.homeViewModel.value.profile.value != null }
        assertFalse(home.binding.btnReVerify.visibility == View.VISIBLE)
        later.rejectPrivy("Data tidak cocok", false, true)
        home.binding.helper.isRefreshing = true
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(home.binding.helper) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { home.binding.btnReVerify.visibility == View.VISIBLE }
        assertTrue(home.binding.btnReVerify.visibility == View.VISIBLE)
        assertFalse(home.binding.helper.isRefreshing)
    }

    // A rejected document check shows the same button, which opens the rejection's info screen; its
    // button goes on to the documents' re-upload form.
    @Test
    fun reVerifyOpensTheDocumentForm() {
        val (main, button) = homeOf("status.docs@example.com") { it.binding.btnReVerify }
        button.performClick()
        val info = Robolectric.buildActivity(MelsanoInfoReverifyActivity::class.java, opened(main, MelsanoInfoReverifyActivity::class.java)).setup().get()
        assertEquals("NPWP tidak terbaca", info.findViewById<TextView>(R.id.tv_reason).text.toString())
        info.findViewById<Button>(R.id.btn_action).performClick()
        assertEquals(MelsanoVerificationFormActivity::class.java.name, shadowOf(info).nextStartedActivityForResult.intent.component!!.className)
    }

    // An APU-PPT renewal shows its row (and marks the user status), which opens the APU-PPT menu.
    @Test
    fun apuPptRowOpensTheApuPptMenu() {
        val (main, row) = homeOf("status.apu@example.com") { it.binding.layoutApuPpt }
        assertTrue(GlobalContext.get().get<PreferenceManager>().isShowApuPpt)
        row.performClick()
        assertNotNull(opened(main, MenuApuPptActivity::class.java))
    }

    // A new PMP addendum shows its card, which opens the document list to sign it.
    @Test
    fun addendumCardOpensTheDocuments() {
        val (main, card) = homeOf("status.pmp@example.com") { it.binding.cardNotificationAddendumPmp }
        card.performClick()
        assertEquals("home", opened(main, DocumentActivity::class.java)!!.getStringExtra("page source"))
    }

    // The addendum card's status icon closes and opens its description and view-addendum button,
    // which opens the document list as the card does.
    @Test
    fun addendumCardTogglesItsDescription() {
        var home: HomeDashboardFragment? = null
        val (main, _) = homeOf("status.pmp@example.com") { home = it; it.binding.cardNotificationAddendumPmp }
        val binding = home!!.binding
        assertTrue(binding.tvDescNewPmp.visibility == View.VISIBLE && binding.btnViewAddendum.visibility == View.VISIBLE)
        binding.ivStatus.performClick()
        assertFalse(binding.tvDescNewPmp.visibility == View.VISIBLE || binding.btnViewAddendum.visibility == View.VISIBLE)
        binding.ivStatus.performClick()
        binding.btnViewAddendum.performClick()
        assertEquals("home", opened(main, DocumentActivity::class.java)!!.getStringExtra("page source"))
    }

    // The note the back office left for the lender shows as the home's title, on the message board
    // that opens for it.
    @Test
    fun userNoteShowsAsTheTitle() {
        var home: HomeDashboardFragment? = null
        homeOf("status.pmp@example.com") { home = it; it.binding.cardNotificationAddendumPmp }
        waitFor { home!!.binding.tvTitle.text.isNotEmpty() }
        assertEquals("Selamat datang kembali", home!!.binding.tvTitle.text.toString())
        assertEquals(View.VISIBLE, home!!.binding.layoutMessageBoard.visibility)
    }

    // An unverified lender sees the status card, which opens the completing-data menu; no re-verify
    // button shows without a rejection.
    @Test
    fun statusCardOpensTheCompletingData() {
        var home: HomeDashboardFragment? = null
        val (main, card) = homeOf("status.new@example.com") { home = it; it.binding.cardStatusLender }
        assertFalse(home!!.binding.btnReVerify.visibility == View.VISIBLE)
        card.performClick()
        assertNotNull(opened(main, SectionMenuActivity::class.java))
    }
}
