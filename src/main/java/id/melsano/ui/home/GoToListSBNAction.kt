/*
 * Works as a no-argument callback that may log a click event and then opens ListSbnActivity
 * through the fragment's sbnListLauncher. The registration deeplink flag goes along as the
 * "DEEPLINK" extra.
 */
package id.melsano.ui.home

import android.content.Intent
import androidx.core.os.bundleOf
import app.AnalyticsManager
import o.HomeDashboardFragment
import id.melsano.ui.marketplace.sbn.list.ListSbnActivity

class GoToListSBNAction(
    private val isClick: Boolean,
    private val homeFragment: HomeDashboardFragment,
    private val isDeeplinkRegistration: Boolean
) : () -> Unit {

    override fun invoke() {
        trackAndOpen()
    }

    private fun trackAndOpen() {
        if (isClick) AnalyticsManager.instance.moEngageTracking.trackEvent("click SBN")
        val bundle = bundleOf("DEEPLINK" to isDeeplinkRegistration)
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must only run while the dashboard fragment is attached.
        val intent = Intent(homeFragment.requireActivity(), ListSbnActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtras(bundle)
        homeFragment.sbnListLauncher.launch(intent)
    }

}
