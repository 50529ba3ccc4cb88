/*
 * Records an account activity open with MoEngage, then starts AccountActivityActivity from the
 * hosting activity. requireActivity throws an IllegalStateException if the fragment is detached.
 */
package id.melsano.ui.profile

import android.content.Intent
import id.melsano.ui.profile.accountactivity.AccountActivityActivity
import o.ProfileFragment
import app.AnalyticsManager

class TopMenuOpenAccountAction(private val fragment: ProfileFragment) : () -> Unit {

    override fun invoke() {
        AnalyticsManager.instance.moEngageTracking.trackEvent(
            "open account activity"
        )

        fragment.requireActivity().let { context ->
            context.startActivity(Intent(context, AccountActivityActivity::class.java))
        }
    }
}
