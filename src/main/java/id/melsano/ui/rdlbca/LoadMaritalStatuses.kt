package id.melsano.ui.rdlbca

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import o.BankValidationViewModel
import o.Column
import o.MaritalStatusResponse

internal suspend fun loadMaritalStatuses(vm: BankValidationViewModel) {
    vm.isLoading.value = true
    // Only building the request runs on IO; launchRequest and the handlers run back on the
    // caller's context.
    val request: Column<List<MaritalStatusResponse>> =
        withContext(Dispatchers.IO) { vm.repository.apiScope.maritalStatuses() }
    vm.launchRequest(request, maritalStatusSuccessHandler(vm), maritalStatusErrorHandler(vm))
}
