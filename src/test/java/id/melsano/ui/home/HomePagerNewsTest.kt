package id.melsano.ui.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.LoginRequest
import app.LoginViewModel
import backend.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import id.melsano.MainActivity
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.ui.info.InfoViewActivity
import o.HomeDashboardFragment
import o.NewsItemBinding
import o.TkbInfoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import smartdevelop.ir.eram.showcaseviewlib.GuideView

@RunWith(RobolectricTestRunner::class)
class HomePagerNewsTest {

    companion object {
        private const val EMAIL = "homepager@example.com"

        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addLender(EMAIL, "Password1", "Sari", "81200000091")
            Backend.state().addNews("Imbal hasil pendanaan", "https://news.test/pager", null)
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

    private fun logIn() {
        val prefs = GlobalContext.get().get<PreferenceManager>()
        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest(EMAIL, "Password1", "Pixel", "Android 15", ""))
        waitFor { prefs.isLogin }
    }

    private fun home(): Pair<MainActivity, HomeDashboardFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return main to main.supportFragmentManager.findFragmentById(R.id.fragment_container) as HomeDashboardFragment
    }

    // The TKB figures the home loads fill its pager: with the total hidden (the default) it rests
    // on the TKB90 page, without swiping or dots, and the page's link opens the TKB90 explanation.
    @Test
    fun tkbPagerPagesTheTkbFigures() {
        logIn()
        val (main, home) = home()
        waitFor { (home.binding.viewPagerTkb.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, home.binding.viewPagerTkb.adapter!!.itemCount)
        assertEquals(2, home.indicators.size)
        assertEquals(1, home.binding.viewPagerTkb.currentItem)
        assertFalse(home.binding.viewPagerTkb.isUserInputEnabled)
        assertEquals(View.GONE, home.binding.tkbLayoutIndicator.visibility)
        val tkb90 = home.homeViewModel.value.tkb.value!!.tkb90
        waitFor { home.childFragmentManager.fragments.any { it is TkbInfoFragment && it.view != null } }
        val page = home.childFragmentManager.fragments.filterIsInstance<TkbInfoFragment>()
            .single { it.arguments!!.getInt("tkb_type") == 1 }
        assertEquals(tkb90, page.requireView().findViewById<TextView>(R.id.tv_tkb90).text.toString())
        page.requireView().performClick()
        assertEquals(Tkb90Activity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    // The TKB pages go with the home tab: once another tab replaces it, none stays in the main
    // screen's fragment manager.
    @Test
    fun tkbPagesGoWithTheHomeTab() {
        logIn()
        val (main, home) = home()
        waitFor { home.childFragmentManager.fragments.any { it is TkbInfoFragment && it.view != null } }
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_help
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.fragments.none { it is TkbInfoFragment })
    }

    // The news the backend holds fill the home's news grid; an item shows its title and a click
    // opens its link in the web page screen.
    @Test
    fun newsGridOpensTheItemsLink() {
        logIn()
        val (main, home) = home()
        waitFor { home.newsAdapter.currentList.any { it.title == "Imbal hasil pendanaan" } }
        assertEquals(home.newsAdapter, home.binding.gridView.adapter)
        val position = home.newsAdapter.currentList.indexOfFirst { it.title == "Imbal hasil pendanaan" }
        val holder = home.newsAdapter.onCreateViewHolder(home.binding.gridView as ViewGroup, 0)
        home.newsAdapter.onBindViewHolder(holder, position)
        assertEquals("Imbal hasil pendanaan", (holder.binding as NewsItemBinding).tvTitle.text.toString())
        holder.itemView.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(InfoViewActivity::class.java.name, opened.component!!.className)
        assertEquals("https://news.test/pager", opened.getStringExtra("web_url"))
        assertEquals(main.getString(R.string.home_news), opened.getStringExtra("web_page"))
    }

    private fun guide(main: MainActivity): GuideView? {
        val decor = main.window.decorView as ViewGroup
        return (0 until decor.childCount).map(decor::getChildAt).filterIsInstance<GuideView>().singleOrNull()
    }

    /** Dismisses the tour's coach marks one by one, each showing the next title, then none. */
    private fun runTour(main: MainActivity, vararg titles: Int) {
        for (title in titles.map(main::getString)) {
            waitFor { guide(main) != null }
            val shown = guide(main)!!
            assertTrue(title, shown.findAllText().contains(title))
            shown.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(guide(main))
    }

    // A guest's first home runs the coach-mark tour: loan list, bonds, mutual funds, cash in hand,
    // RDL (no second RDL step for a guest), funding recap; the last one dismissed marks the guest's
    // tour as seen, so the next home shows none.
    @Test
    fun guestHomeRunsTheCoachMarkTourOnce() {
        val (main, _) = home()
        runTour(
            main, R.string.tutorial_home_listloan_title, R.string.tutorial_home_sbn_title,
            R.string.tutorial_home_mutualfund_title, R.string.tutorial_home_cih_title,
            R.string.tutorial_home_rdl1_title, R.string.tutorial_home_fundingrecap_title
        )
        val prefs = GlobalContext.get().get<PreferenceManager>()
        assertTrue(prefs.showGuestHomeCoachmark)
        val (again, _) = home()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(guide(again))
    }

    // A verified lender whose RDL account is not active gets the tour with the second RDL step,
    // which then counts as the verified lender's tour seen.
    @Test
    fun verifiedLenderTourShowsTheSecondRdlStep() {
        logIn()
        val (main, _) = home()
        runTour(
            main, R.string.tutorial_home_listloan_title, R.string.tutorial_home_sbn_title,
            R.string.tutorial_home_mutualfund_title, R.string.tutorial_home_cih_title,
            R.string.tutorial_home_rdl1_title, R.string.tutorial_home_rdl2_title,
            R.string.tutorial_home_fundingrecap_title
        )
        val prefs = GlobalContext.get().get<PreferenceManager>()
        assertTrue(prefs.showVerifiedHomeCoachmark)
        assertFalse(prefs.showGuestHomeCoachmark)
    }

    private fun View.findAllText(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).findAllText() }
        else -> emptyList()
    }
}
