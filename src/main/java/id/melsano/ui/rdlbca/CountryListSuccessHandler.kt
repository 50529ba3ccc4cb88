/*
 * Returns a callback that publishes the fetched country list to the view model's countries value.
 */
package id.melsano.ui.rdlbca

import id.melsano.model.response.GeneralCountryResponse
import o.BankValidationViewModel

internal fun countryListSuccessHandler(vm: BankValidationViewModel): (List<GeneralCountryResponse>) -> Unit = { countries ->
    vm.countries.value = countries
}
