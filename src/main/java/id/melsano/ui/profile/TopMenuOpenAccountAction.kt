package id.melsano.ui.profile

import android.content.Intent
import app.OpenAccountActivity
import o.ProfileFragment
import app.TrackingHolder

class TopMenuOpenAccountAction(private val fragment: ProfileFragment) : () -> Unit {

    override fun invoke() {
        // Unlike sibling events, this name does not start with "click"; reports must match it
        // exactly.
        TrackingHolder.getInstance().moEngageTracking.track(
            "open account activity"
        )

        fragment.requireActivity().let { context ->
            context.startActivity(Intent(context, OpenAccountActivity::class.java))
        }
    }
}
