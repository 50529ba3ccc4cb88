/*
 * Finishes a logout by sending an Adjust event, closing the dialog that BottomMenuOpenDialogAction
 * showed, logging the user out of MoEngage, recording a success event and then opening login.
 */
package id.melsano.ui.profile

import android.content.Intent
import o.ProfileFragment
import app.AnalyticsManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.moengage.core.MoECoreHelper
import id.melsano.ui.auth.login.LoginActivity

class LogoutSuccessAction(private val fragment: ProfileFragment) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        Adjust.trackEvent(
            AdjustEvent(
                "YOUR_ADJUST_EVENT_TOKEN"
            )
        )

        fragment.logoutDialog.dismiss()

        AnalyticsManager.instance.moEngageTracking.let { tracking ->
            MoECoreHelper.logoutUser(fragment.requireContext())
            tracking.trackEvent(
                "success logout"
            )
        }

        fragment.requireActivity().let { activity ->
            activity.startActivity(Intent(activity, LoginActivity::class.java))
            // finishAffinity also closes the activities below this one in the task that share its
            // affinity, so pressing back from login cannot reach the signed-in screens.
            activity.finishAffinity()
        }
    }
}
