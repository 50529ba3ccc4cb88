/*
 * Fetches the country list the same way as getCountry but publishes it to reloadedCountryList,
 * kept apart from countryList.
 */
package id.melsano.ui.auth.registrationv3.registerpreference

import o.RegisterPreferenceViewModel

suspend fun RegisterPreferenceViewModel.reloadCountry() {
    isLoading.setValue(true)
    handleResult(repository.getCountryList(), onSuccess = {
        reloadedCountryList.setValue(it)
    }, onError = {
        errorLiveData.setValue(it)
    })
}
