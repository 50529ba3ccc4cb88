/*
 * Opens the loan comparison screen for the checked loans. It starts a click-tracking coroutine
 * first and does not wait for it to finish.
 */
package id.melsano.ui.marketplace.loan.compare

import android.content.Intent
import app.LoanDetailCompareActivity

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

class LaunchCompareAction(private val activity: LoanCompareActivity) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch { activity.trackClickCompareOnSelectedLoan() }

        activity.launcher.launch(
            Intent(activity, LoanDetailCompareActivity::class.java).apply {
                // Brings an existing compare screen to the top instead of stacking a new
                // one.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // compare_list holds only the checked loans as an ArrayList, or null when the loan
                // list has no value. is_block_user falls back to false when unset.
                putExtras(
                    bundleOf(
                        "compare_list" to activity.viewModel.loansLiveData
                            .value?.filter { it.isChecked }?.let { ArrayList(it) },
                        "is_block_user" to (activity.viewModel.isBlockUser.value ?: false)
                    )
                )
            }
        )
    }
}
