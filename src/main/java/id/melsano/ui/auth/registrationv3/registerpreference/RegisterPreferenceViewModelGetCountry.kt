/*
 * Loads the country list into countryList, setting isLoading first and sending any failure to
 * errorLiveData.
 */
package id.melsano.ui.auth.registrationv3.registerpreference

import o.RegisterPreferenceViewModel

suspend fun RegisterPreferenceViewModel.getCountry() {
    isLoading.setValue(true)
    handleResult(repository.getCountryList(), onSuccess = {
        countryList.setValue(it)
    }, onError = {
        errorLiveData.setValue(it)
    })
}
