/*
 * Fetches the ongoing repayment for one id and publishes it with bullets and installments
 * reordered by late count, or publishes the error. It sets loading before handing the request to
 * launchRequest with success and error callbacks.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import id.melsano.model.response.OngoingRepaymentResponse
import kotlinx.coroutines.launch

class InstallmentPaymentViewModel(val newHopeRepository: NewHopeRepository) : BaseViewModel2() {
    val initialIndex = MutableLiveData<List<Any>>()
    val ongoingRepositoryLiveData = MutableLiveData<OngoingRepaymentResponse>()

    fun loadOngoingData(detaitId: String) {
        viewModelScope.launch {
            loading.value = true
            // The lambdas name their first argument b and their second a, so natural order is
            // reversed: late counts 1 and 3 give compareValues(3, 1) > 0, which puts 3 first. Null
            // late counts sort last, and null lists stay null.
            launchRequest(
                source = newHopeRepository.ongoingRepository.getInstallments(detaitId),
                doneRequest = { result ->
                    // Items with the highest late count come first
                    ongoingRepositoryLiveData.value = result.copy(
                        result.bullets?.sortedWith { b, a -> compareValues(a.lateCount, b.lateCount) },
                        result.installments?.sortedWith { b, a -> compareValues(a.lateCount, b.lateCount) }
                    )
                },
                doneWithError = { error ->
                    this@InstallmentPaymentViewModel.error.value = error
                })
        }
    }
}
