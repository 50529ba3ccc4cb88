/*
 * Works as a no-argument callback that may log a click event and then opens ListReksadanaActivity
 * through the fragment's reksaDanaListLauncher. The registration deeplink flag goes along as the
 * "DEEPLINK" extra.
 */
package id.melsano.ui.home

import android.content.Intent
import androidx.core.os.bundleOf
import app.AnalyticsManager
import o.HomeDashboardFragment
import id.melsano.ui.marketplace.reksadana.ListReksadanaActivity

class GoToListRDAction(
    private val isClick: Boolean,
    private val homeFragment: HomeDashboardFragment,
    private val isDeeplinkRegistration: Boolean
) : () -> Unit {

    override fun invoke() {
        trackAndOpen()
    }

    private fun trackAndOpen() {
        // Only user clicks are logged, so other callers of this action open the screen without a
        // tracking event.
        if (isClick) AnalyticsManager.instance.moEngageTracking.trackEvent("click ReksaDana")
        val bundle = bundleOf("DEEPLINK" to isDeeplinkRegistration)
        val intent = Intent(homeFragment.requireActivity(), ListReksadanaActivity::class.java)
        // If the list screen is already in the task, screens above it are closed and that instance
        // receives the intent instead of a new copy being stacked.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtras(bundle)
        homeFragment.reksaDanaListLauncher.launch(intent)
    }

}
