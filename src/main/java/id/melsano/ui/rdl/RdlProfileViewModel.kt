/*
 * Runs two API calls, one unregistering an RDL and one fetching its balance, and publishes each
 * outcome into LiveData fields for observers. Success and failure each land in their own field,
 * set from the callbacks passed to the inherited handleResult.
 */
package id.melsano.ui.rdl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import o.ErrorResponse as ApiError
import id.melsano.core.base.BaseViewModel
import common.RdlResponse as InquiryBalanceResponse
import id.melsano.api.NewHopeApiService
import o.UnregisterRdlRequest

class RdlProfileViewModel(
    private val repository: RdlRepository
) : BaseViewModel()
{
    /**
     * Only wraps the API service, and calls reach it through remoteDataSource.
     */
    class RdlRepository(val remoteDataSource: NewHopeApiService)

    val inquiryBalance = MutableLiveData<InquiryBalanceResponse>()
    val inquiryBalanceError = MutableLiveData<ApiError>()
    val unregisterRdlSuccess = MutableLiveData<Boolean>()
    val unregisterRdlError = MutableLiveData<ApiError>()
    /**
     * These read-only views share the mutable fields' values but cannot be set by observers.
     */
    val balance: LiveData<InquiryBalanceResponse> = inquiryBalance
    val unreg: LiveData<Boolean> = unregisterRdlSuccess
    val lastUpdate = MutableLiveData<String>()

    fun unregRdl(unregisterRdlRequest: UnregisterRdlRequest) {
        viewModelScope.launch {
            // The success payload is ignored; only the fact that the call succeeded is published
            handleResult(repository.remoteDataSource.unregisterRdl(unregisterRdlRequest), {
                unregisterRdlSuccess.value = true
            }, { error ->
                unregisterRdlError.value = error
            })
        }
    }

    fun getInquiryBalanceRdl(bankId: Int) {
        // fetchRdlBalance can also be awaited directly from another coroutine.
        viewModelScope.launch { fetchRdlBalance(bankId) }
    }

    /** Asks the bank for the balance: the SMS code it sends is confirmed on the code screen. */
    suspend fun fetchRdlBalance(bankId: Int) {
        handleResult(repository.remoteDataSource.getInquiryBalanceRdl(bankId), { balance ->
            inquiryBalance.value = balance
        }, { error ->
            inquiryBalanceError.value = error
            // The lambda parameter shadows the inherited field, so this.error is needed, and a
            // balance failure is reported to both.
            this.error.value = error
        })
    }
}
