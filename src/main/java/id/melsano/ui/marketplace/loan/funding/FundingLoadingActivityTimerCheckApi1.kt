/*
 * Timer callback that ignores its tick value. It reads the view model and status key, then starts
 * the funding status check in the view model's coroutine scope.
 */
package id.melsano.ui.marketplace.loan.funding

import androidx.lifecycle.viewModelScope
import app.FundingLoadingActivity
import kotlinx.coroutines.launch

class FundingLoadingActivityTimerCheckApi1(private val activity: FundingLoadingActivity) : (Long?) -> Unit {
    override fun invoke(l: Long?) {
        val viewModel = activity.viewModel.value
        // A missing key is sent as an empty string rather than skipping the request.
        val key = activity.statusKey.value ?: ""
        viewModel.viewModelScope.launch { FundingLoadingViewModelCheckStatus1(viewModel, key) }
    }
}
