/*
 * Raises the loading flag and starts the country-list request, routing its result to the country
 * success and error handlers.
 */
package id.melsano.ui.rdlbca

import o.BankValidationViewModel

internal suspend fun loadCountries(vm: BankValidationViewModel) {
    vm.isLoading.value = true
    val column = vm.service.generalCountry(null)
    vm.launchRequest(column, countryListSuccessHandler(vm), countryErrorHandler(vm))
}
