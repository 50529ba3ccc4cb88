package id.melsano.ui.portofolio

import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import id.melsano.MainActivity
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import o.PortofolioLoanFragment
import o.ReksaDanaFragment
import ui.PortfolioFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PortfolioGuestTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
        }
    }

    @After
    fun stopDi() = stopKoin()

    // A guest's fund page asks to log in: its layout, texts and icon are the ones the code names by
    // number (public ids), so a number that no resource answers fails here.
    @Test
    fun guestFundPageAsksToLogIn() {
        GlobalContext.get().get<PreferenceManager>().isLogin = false
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_portfolio
        ShadowLooper.idleMainLooper()
        main.findViewById<ViewPager2>(R.id.viewpager_portofolio).setCurrentItem(2, false)
        ShadowLooper.idleMainLooper()
        val page = main.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.childFragmentManager.fragments.filterIsInstance<ReksaDanaFragment>().single().requireView()
        assertEquals(1, page.findViewById<ViewFlipper>(R.id.view_flipper).displayedChild)
        assertEquals("Masuk untuk melihat portofolio", page.findViewById<TextView>(R.id.tv_banner_title).text.toString())
        val prompt = page.findViewById<android.view.View>(R.id.layout_not_login)
        assertEquals("Masuk untuk melihat reksa dana", prompt.findViewById<TextView>(R.id.tv_title).text.toString())
        assertNotNull(prompt.findViewById<ImageView>(R.id.iv_icon).drawable)
    }

    // The portfolio's pages go with the tab: leaving it and coming back leaves none of them in the
    // main screen's fragment manager, and the loan page shows again, also once the tab's view is
    // made anew (as a detach and attach do).
    @Test
    fun pagesGoWithThePortfolioTab() {
        GlobalContext.get().get<PreferenceManager>().isLogin = false
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        for (tab in listOf(R.id.nav_portfolio, R.id.nav_help, R.id.nav_portfolio)) {
            nav.selectedItemId = tab
            ShadowLooper.idleMainLooper()
        }
        assertTrue(main.supportFragmentManager.fragments.none { it is PortofolioLoanFragment })
        val portfolio = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as PortfolioFragment
        main.supportFragmentManager.beginTransaction().detach(portfolio).commitNow()
        main.supportFragmentManager.beginTransaction().attach(portfolio).commitNow()
        ShadowLooper.idleMainLooper()
        assertNotNull(portfolio.childFragmentManager.fragments.filterIsInstance<PortofolioLoanFragment>().single().view)
    }
}
