/*
 * Fetches the ongoing repayment for one detail id in the view model's coroutine scope, setting the
 * loading flag before the call and passing the outcome to either the ongoing or the error live
 * data.
 */
package id.melsano.ui.marketplace.loan.loaninformation.ongoingloaninfo

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import o.OngoingLoanInfoViewModel

fun OngoingLoanInfoViewModel.loadOngoingData(detailId: String) {
    viewModelScope.launch {
        loadingLiveData.value = true
        // The sort is stable, so late counts 1, 3, 3 become 3, 3, 1 with tied items kept in their
        // order, and a null list stays null.
        handleResult(
            call = repository.useCase.fetchOngoingRepayment(detailId),
            onSuccess = {
                // Highest late count first
                val ongoingResult = it.copy(
                    bullets = it.bullets?.sortedByDescending { bullet -> bullet.lateCount },
                    installments = it.installments?.sortedByDescending { installment -> installment.lateCount }
                )
                ongoingLiveData.value = ongoingResult
            },
            onError = {
                errorLiveData.value = it
            }
        )
    }
}
