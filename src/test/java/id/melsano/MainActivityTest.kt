/*
 * Exercises MainActivity's bottom navigation for a guest with no session. It opens on the home
 * tab, whose calculator menu starts CalculatorActivity and records an analytics event. It keeps
 * the selected tab when the activity is recreated, and it follows an open_main_tab extra, showing
 * the log-in prompt on the profile tab. The base URLs are set once for the class, before any
 * activity exists.
 */
package id.melsano

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import app.AnalyticsManager
import backend.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.ui.calculator.CalculatorActivity
import o.HelpFragment
import o.HomeDashboardFragment
import o.LoginPromptFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    companion object {
        // Home builds its view model over the app's Retrofits, whose base URLs come from settings.
        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
        }
    }

    /**
     * Stops Koin so each test's Application can start it again.
     */
    @After
    fun stopDi() = stopKoin()

    @Test
    fun opensOnHomeWhoseMenuOpensTheCalculator() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling lets the home tab's pending fragment work finish before the fragment is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.nav_home, main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId)
        val home = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as HomeDashboardFragment
        // A guest is offered the log-in.
        assertEquals(View.VISIBLE, home.binding.tvGuestLogin.visibility)

        // The click takes effect without idling: the started intent and the last analytics event
        // are checked right away.
        home.binding.menuCalculator.performClick()
        assertEquals(CalculatorActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Each recorded event is a pair whose first element is the event name.
        assertEquals("click simulation calculator", AnalyticsManager.instance.moEngageTracking.events.last().first)
    }

    // A turned phone re-creates the main screen on the tab it showed, with that tab's page.
    @Test
    fun turnedPhoneKeepsTheTabShown() {
        // setup takes the activity through create, start and resume; recreate then rebuilds it
        // from its saved state, and the selected tab must survive that.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_help
        shadowOf(Looper.getMainLooper()).idle()
        val main = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.nav_help, main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is HelpFragment)
    }

    @Test
    fun profileExtraOpensOnTheProfileTabAskingAGuestToLogIn() {
        // The extra's value "profile" selects the profile tab during creation, as the check before
        // any idle shows.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("open_main_tab", "profile")
        val profile = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertEquals(R.id.nav_profile, profile.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId)
        shadowOf(Looper.getMainLooper()).idle()
        // A guest is asked to log in instead.
        assertTrue(profile.supportFragmentManager.findFragmentById(R.id.fragment_container) is LoginPromptFragment)
    }
}
