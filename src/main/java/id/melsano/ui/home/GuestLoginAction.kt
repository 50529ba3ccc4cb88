package id.melsano.ui.home

import android.content.Intent
import o.Analytics
import o.HomeDashboardFragment
import id.melsano.ui.auth.login.LoginActivity

class GuestLoginAction(private val homeFragment: HomeDashboardFragment) : Function0<Unit> {

    override fun invoke() {
        with(homeFragment) {
            // Uses the static Analytics.trackEvent with only a page source, not the named event tracker
            // used elsewhere.
            Analytics.trackEvent("page source" to "home")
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
