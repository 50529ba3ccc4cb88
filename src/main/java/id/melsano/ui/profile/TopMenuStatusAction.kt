/*
 * Opens the screen that matches the lender status stored in preferences, starting the waiting,
 * unverified or verified activity from the hosting activity.
 */
package id.melsano.ui.profile

import android.content.Intent
import app.LenderUnverifiedActivity
import app.LenderVerifiedActivity
import app.LenderWaitingActivity
import o.ProfileFragment

class TopMenuStatusAction(private val fragment: ProfileFragment) : () -> Unit {

    override fun invoke() {
        // Matches are exact and case-sensitive with no else branch, so waiting in lower case, or
        // any other value, opens nothing.
        when (fragment.preferenceManager.lenderStatus) {
            "Waiting" -> fragment.requireActivity().let { context ->
                context.startActivity(Intent(context, LenderWaitingActivity::class.java))
            }

            "Unverified" -> fragment.requireActivity().let { context ->
                context.startActivity(Intent(context, LenderUnverifiedActivity::class.java))
            }

            "Verified" -> fragment.requireActivity().let { context ->
                context.startActivity(Intent(context, LenderVerifiedActivity::class.java))
            }
        }
    }
}
