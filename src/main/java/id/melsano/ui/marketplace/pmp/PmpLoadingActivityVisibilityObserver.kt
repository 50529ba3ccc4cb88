/*
 * Switches between the loading and error containers: false shows loading and hides error, and true
 * does the reverse, so exactly one is visible.
 */
package id.melsano.ui.marketplace.pmp

import android.view.View
import o.PmpLoadingActivity

class PmpLoadingActivityVisibilityObserver(private val activity: PmpLoadingActivity): (Boolean) -> Unit {
        override fun invoke(isVisible: Boolean) {
            activity.viewBinding.containerLoading.visibility = if (!isVisible) View.VISIBLE else View.GONE
            activity.viewBinding.containerError.visibility = if (!isVisible) View.GONE else View.VISIBLE
        }
    }
