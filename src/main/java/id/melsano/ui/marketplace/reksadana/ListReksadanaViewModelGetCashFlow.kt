/*
 * Fetches cash flow in viewModelScope, so the request is cancelled along with the view model.
 */
package id.melsano.ui.marketplace.reksadana

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// id.melsano.ui.marketplace.reksadana.ListReksadanaViewModel.getCashFlow
fun ListReksadanaViewModel.getCashFlow() = viewModelScope.launch {
    // Success goes to cashFlowLiveData.i and failure to errorLiveData.i.
    cashFlowRepository.api.fetchCashFlow().handleResult(
        onSuccess = { cashFlowLiveData.i(it) },
        onError = { errorLiveData.i(it) }
    )
}
