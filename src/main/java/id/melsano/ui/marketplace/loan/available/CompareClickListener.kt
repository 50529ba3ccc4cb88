/*
 * Handles a tap on the marketplace compare action by checking the login flag and user status in
 * the fragment's preference manager, in that order. A logged-out user gets the blocker page with
 * the not-login case whatever their status. An unverified or waiting user gets the blocker page
 * with their own case. Every other logged-in user has an analytics event recorded and the loan
 * comparison screen opened through the fragment's compare launcher.
 */
package id.melsano.ui.marketplace.loan.available

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.AppAnalytics
import o.AvailableMarketplaceFragment
import o.BlockerPageActivity
import app.CompareLoanActivity
import id.melsano.core.utils.preference.UserStatusState
import kotlinx.coroutines.launch

class CompareClickListener(private val fragment: AvailableMarketplaceFragment) : Function0<Unit> {
    override fun invoke() {
        // Kept in a lambda so it runs only after every gating check has passed. The tracking call
        // is launched in the fragment's lifecycle scope, and the compare intent is started without
        // waiting for that coroutine.
        val openCompare: () -> Unit = {
            fragment.lifecycleScope.launch {
                val properties = fragment.preferenceManager.value.propertyBasic2_2
                // The stored properties are spread as the varargs of the tracked event.
                AppAnalytics.getInstance().moEngageFundingTracking.track("ld - click compare - marketplace", *properties)
            }
            val intent = Intent(fragment.requireActivity(), CompareLoanActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            fragment.compareLauncher.launch(intent)
        }
        // Users who are not logged in or not verified see the blocker page instead
        if (!fragment.preferenceManager.value.isLogin) {
            // requireActivity throws IllegalStateException if the fragment is not attached when
            // the tap is handled.
            val context = fragment.requireActivity()
            // The type extra tells the blocker page which case to show. The three blocker branches
            // differ only in this value.
            val bundle = bundleOf("type" to "not_login")
            val intent = Intent(context, BlockerPageActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtras(bundle)
            context.startActivity(intent)
        } else if (fragment.preferenceManager.value.userStatusState === UserStatusState.UNVERIFIED) {
            val context = fragment.requireActivity()
            val bundle = bundleOf("type" to "not_verified")
            val intent = Intent(context, BlockerPageActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtras(bundle)
            context.startActivity(intent)
        } else if (fragment.preferenceManager.value.userStatusState === UserStatusState.WAITING_VERIFIED) {
            val context = fragment.requireActivity()
            val bundle = bundleOf("type" to "wait_verified")
            val intent = Intent(context, BlockerPageActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtras(bundle)
            context.startActivity(intent)
        } else {
            openCompare()
        }
    }
}
