package id.melsano

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.AnalyticsManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import o.HomeDashboardFragment

/**
 * The app's main screen (also named o.NavigationHost): a fragment container under a bottom
 * navigation of home, portfolio, history, help and profile. The "open_main_tab" extra set to
 * "profile" opens the profile tab; any other value opens home.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val bottomNav = findViewById<BottomNavigationView>(R.id.bottom_nav)
        bottomNav.setOnNavigationItemSelectedListener { item ->
            // The chosen tab's fragment replaces whatever the container holds (as
            // o.ActionDispatcher does for NavigationHost); only home is in the build so far.
            if (item.itemId == R.id.nav_home) {
                AnalyticsManager.instance.moEngageTracking.trackEvent("click home")
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, HomeDashboardFragment(), null)
                    .commit()
            }
            // Returning true shows the item as selected.
            true
        }
        bottomNav.selectedItemId =
            if (intent.getStringExtra("open_main_tab") == "profile") R.id.nav_profile else R.id.nav_home
    }
}
