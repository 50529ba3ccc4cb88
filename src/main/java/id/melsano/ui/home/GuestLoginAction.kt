package id.melsano.ui.home

import android.content.Intent
import app.Analytics
import app.HomeFragment
import id.melsano.ui.auth.login.LoginActivity

class GuestLoginAction(private val homeFragment: HomeFragment) : Function0<Unit> {

    override fun invoke() {
        with(homeFragment) {
            // Uses the static Analytics.track with only a page source, not the named event tracker
            // used elsewhere.
            Analytics.track("page source" to "home")
            val context = requireActivity()
            context.startActivity(
                Intent(
                    context,
                    LoginActivity::class.java
                )
            )
        }
    }
}
