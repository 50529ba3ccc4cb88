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
import o.ReksaDanaFragment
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
        val page = main.supportFragmentManager.fragments.filterIsInstance<ReksaDanaFragment>().single().requireView()
        assertEquals(1, page.findViewById<ViewFlipper>(R.id.view_flipper).displayedChild)
        assertEquals("Masuk untuk melihat portofolio", page.findViewById<TextView>(R.id.tv_banner_title).text.toString())
        val prompt = page.findViewById<android.view.View>(R.id.layout_not_login)
        assertEquals("Masuk untuk melihat reksa dana", prompt.findViewById<TextView>(R.id.tv_title).text.toString())
        assertNotNull(prompt.findViewById<ImageView>(R.id.iv_icon).drawable)
    }
}
