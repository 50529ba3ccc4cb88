package id.melsano

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomnavigation.BottomNavigationView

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
        bottomNav.selectedItemId =
            if (intent.getStringExtra("open_main_tab") == "profile") R.id.nav_profile else R.id.nav_home
    }
}
