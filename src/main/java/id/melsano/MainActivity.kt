package id.melsano

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.AnalyticsManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import id.melsano.core.base.withLanguage
import id.melsano.core.utils.preference.PreferenceManager
import o.HelpFragment
import o.HomeDashboardFragment
import o.LoadingListener
import o.LoginPromptFragment
import o.ProfileFragment
import o.TransactionHistoryFragment
import ui.PortfolioFragment
import org.koin.android.ext.android.inject

/**
 * The app's main screen (also named o.NavigationHost): a fragment container under a bottom
 * navigation of home, portfolio, history, help and profile. The "open_main_tab" extra set to
 * "profile" opens the profile tab; any other value opens home.
 */
class MainActivity : AppCompatActivity(), LoadingListener {

    private val preferenceManager: PreferenceManager by inject()

    /** Shows the tabs in the saved language (the profile's language setting), as the app's other screens do. */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.withLanguage(preferenceManager.language))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val bottomNav = findViewById<BottomNavigationView>(R.id.bottom_nav)
        bottomNav.setOnNavigationItemSelectedListener { item ->
            // The chosen tab's fragment replaces whatever the container holds (as
            // o.ActionDispatcher does for NavigationHost); history and profile ask a guest to log
            // in first.
            val fragment = when {
                item.itemId == R.id.nav_home -> {
                    AnalyticsManager.instance.moEngageTracking.trackEvent("click home")
                    HomeDashboardFragment()
                }
                item.itemId == R.id.nav_portfolio -> {
                    AnalyticsManager.instance.moEngageTracking.trackEvent("click portofolio")
                    PortfolioFragment(null)
                }
                item.itemId == R.id.nav_help -> {
                    AnalyticsManager.instance.moEngageTracking.trackEvent("click help")
                    HelpFragment()
                }
                (item.itemId == R.id.nav_history || item.itemId == R.id.nav_profile) && !preferenceManager.isLogin ->
                    LoginPromptFragment()
                item.itemId == R.id.nav_history -> {
                    AnalyticsManager.instance.moEngageTracking.trackEvent("click history")
                    TransactionHistoryFragment()
                }
                item.itemId == R.id.nav_profile -> {
                    AnalyticsManager.instance.moEngageTracking.trackEvent("click profile")
                    ProfileFragment()
                }
                else -> null
            }
            if (fragment != null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, fragment, null)
                    .commit()
            }
            // Returning true shows the item as selected.
            true
        }
        bottomNav.selectedItemId = savedInstanceState?.getInt("main_tab") ?:
            if (intent.getStringExtra("open_main_tab") == "profile") R.id.nav_profile else R.id.nav_home
    }

    /** A re-created screen (a turned phone) opens again on the tab it showed. */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("main_tab", findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId)
    }

    /** The fragments' loading state (the history and portfolio pages report theirs here). */
    override fun showLoading(isLoading: Boolean) {
        findViewById<View>(R.id.progress_main).visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
