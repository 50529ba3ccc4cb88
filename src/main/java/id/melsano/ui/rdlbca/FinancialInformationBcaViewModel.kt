/*
 * Loads income-level options and saves an RDL BCA financial information request, each in a
 * coroutine tied to the view model's lifetime. Both methods raise the loading flag first, then
 * hand the call's result to handleResult with a success branch and an error branch, and publish
 * outcomes through LiveData.
 */
package id.melsano.ui.rdlbca

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import common.MasterOption
import id.melsano.model.response.RdlBcaFinancialInformation
import kotlinx.coroutines.launch
import o.ApiRequestScope
import o.BaseViewModel2
import o.IncomeLevelFetchJob
import o.SetRdlBcaFinancialInformationSuspend
import common.ApiResponse
import common.ApiResult

class FinancialInformationBcaViewModel(private val scope: ApiRequestScope) : BaseViewModel2() {
    val incomeLevels = MediatorLiveData<List<MasterOption>>()
    /**
     * Set to true on success and false on error, so observers learn of both outcomes.
     */
    val isFinancialInformationSaved = MutableLiveData<Boolean>()

    fun getIncomeLevel() {
        viewModelScope.launch {
            isLoading.value = true
            // The call suspends off the main thread, and the result comes back on the main thread,
            // where LiveData values can be set directly.
            val result = IncomeLevelFetchJob(scope).fetch()

            // On error, incomeLevels keeps its previous value and only errorEvent changes.
            handleResult(result, onSuccess = {
                incomeLevels.value = it
            }, onError = {
                errorEvent.value = it
            })
        }
    }

    fun setFinancialInformation(request: RdlBcaFinancialInformation) {
        viewModelScope.launch {
            isLoading.value = true

            // The job's result is cast so that handleResult receives an ApiResult of ApiResponse,
            // and its payload is ignored on success.
            @Suppress("UNCHECKED_CAST")
            val result = SetRdlBcaFinancialInformationSuspend(scope, request)() as ApiResult<ApiResponse<Any>>

            handleResult(result, onSuccess = {
                isFinancialInformationSaved.value = true
            }, onError = {
                isFinancialInformationSaved.value = false
                errorEvent.value = it
            })
        }
    }
}
