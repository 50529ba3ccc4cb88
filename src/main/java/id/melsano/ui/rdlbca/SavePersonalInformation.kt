/*
 * Raises the loading flag and submits the personal information on the IO dispatcher. It then
 * passes the result to executeRequest with handlers that either set the submit-success flag or
 * clear it and publish the error.
 */
package id.melsano.ui.rdlbca

import id.melsano.model.response.RdlBcaPersonalInformation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import o.BankValidationViewModel
import common.ApiResponse
import common.ApiResult
import o.SubmitPersonalInformationAction

internal suspend fun savePersonalInformation(
    vm: BankValidationViewModel,
    info: RdlBcaPersonalInformation
) {
    vm.isLoading.value = true
    val request: ApiResult<ApiResponse<Any>> =
        withContext(Dispatchers.IO) { SubmitPersonalInformationAction(vm.scope, info)() }
    // Goes through executeRequest, unlike the load and upload functions, which use launchRequest.
    vm.executeRequest(request, setPersonalInformationSuccessHandler(vm), setPersonalInformationErrorHandler(vm))
}
