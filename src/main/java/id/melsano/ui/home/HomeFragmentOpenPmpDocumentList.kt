/*
 * Logs an analytics event, then opens DocumentActivity marked as coming from home. CLEAR_TOP with
 * SINGLE_TOP reuses an instance already on the stack.
 */
package id.melsano.ui.home

import android.content.Intent
import androidx.core.os.bundleOf
import common.AnalyticsProvider
import id.melsano.ui.profile.document.DocumentActivity
import app.HomeFragment

internal class HomeFragmentOpenPmpDocumentList(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        AnalyticsProvider.getInstance().moEngageCompletingDataTracking.track("ld - sign pmp - open document list", *arrayOf<Pair<kotlin.String, kotlin.Any>>())
        fragment.startActivity(Intent(fragment.requireContext(), DocumentActivity::class.java).apply {
            // The extra key contains a space, so the receiving activity must read exactly "page
            // source".
            putExtras(bundleOf(Pair("page source", "home")))
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        })
    }
}
