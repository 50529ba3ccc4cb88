package id.melsano.ui.rdlbca

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import o.BankValidationViewModel
import common.BaseResponse
import common.MasterOption
import retrofit2.Response

internal suspend fun loadMaritalStatuses(vm: BankValidationViewModel) {
    vm.isLoading.value = true
    // Only building the request runs on IO; launchRequest and the handlers run back on the
    // caller's context.
    val request: Response<BaseResponse<List<MasterOption>>> =
        withContext(Dispatchers.IO) { vm.service.getRdlBcaMaritalStatus() }
    vm.launchRequest(request, maritalStatusSuccessHandler(vm), maritalStatusErrorHandler(vm))
}
