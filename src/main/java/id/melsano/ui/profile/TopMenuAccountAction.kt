package id.melsano.ui.profile

import android.content.Intent
import app.AccountSettingActivity
import o.ProfileFragment
import app.TrackingHolder

class TopMenuAccountAction(private val fragment: ProfileFragment) : () -> Unit {

    override fun invoke() {
        TrackingHolder.getInstance().moEngageTracking.track(
            "click account setting"
        )

        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity.
        fragment.requireActivity().let { context ->
            context.startActivity(Intent(context, AccountSettingActivity::class.java))
        }
    }
}
