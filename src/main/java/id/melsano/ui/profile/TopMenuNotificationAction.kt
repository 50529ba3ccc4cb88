package id.melsano.ui.profile

import android.content.Intent
import app.NotificationSettingActivity
import o.ProfileFragment
import app.TrackingHolder

class TopMenuNotificationAction(private val fragment: ProfileFragment) : () -> Unit {

    override fun invoke() {
        // The event is sent before starting the activity, so it fires even if the launch throws.
        TrackingHolder.getInstance().moEngageTracking.track(
            "click notification setting"
        )

        fragment.requireActivity().let { context ->
            context.startActivity(Intent(context, NotificationSettingActivity::class.java))
        }
    }
}
