/*
 * Raises the loading flag, fetches marital-status options on the IO dispatcher, then passes the
 * result to launchRequest with the marital-status success and error handlers.
 */
package id.melsano.ui.rdlbca

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import o.BankValidationViewModel
import common.ApiResponse
import common.ApiResult
import o.MaritalStatusFetch
import common.MasterOption

internal suspend fun loadMaritalStatuses(vm: BankValidationViewModel) {
    vm.isLoading.value = true
    // Only the fetch runs on IO; launchRequest is called back on the caller's context once the
    // result is ready.
    val request: ApiResult<ApiResponse<List<MasterOption>>> =
        withContext(Dispatchers.IO) { MaritalStatusFetch(vm.scope).fetch() }
    vm.launchRequest(request, maritalStatusSuccessHandler(vm), maritalStatusErrorHandler(vm))
}
