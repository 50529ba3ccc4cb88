package id.melsano

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import app.AnalyticsManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.ui.calculator.CalculatorActivity
import o.HomeDashboardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainActivityTest {

    @Before
    fun startDi() {
        val context = RuntimeEnvironment.getApplication()
        startKoin { modules(module { single { PreferenceManager(context.getSharedPreferences("test", Context.MODE_PRIVATE)) } }) }
    }

    @After
    fun stopDi() = stopKoin()

    @Test
    fun opensOnHomeWhoseMenuOpensTheCalculator() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.nav_home, main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId)
        val home = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as HomeDashboardFragment
        // A guest is offered the log-in.
        assertEquals(View.VISIBLE, home.binding.tvGuestLogin.visibility)

        home.binding.menuCalculator.performClick()
        assertEquals(CalculatorActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals("click simulation calculator", AnalyticsManager.instance.moEngageTracking.events.last().first)
    }

    @Test
    fun profileExtraOpensOnTheProfileTab() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("open_main_tab", "profile")
        val profile = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertEquals(R.id.nav_profile, profile.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId)
        assertNull(profile.supportFragmentManager.findFragmentById(R.id.fragment_container))
    }
}
