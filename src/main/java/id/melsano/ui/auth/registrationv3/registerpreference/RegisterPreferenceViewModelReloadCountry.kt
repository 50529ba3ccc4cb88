package id.melsano.ui.auth.registrationv3.registerpreference

import o.RegisterPreferenceViewModel
import id.melsano.ui.completingdatav3.bankdata.i

/**
 * Same fetch as getCountry, but results go to reloadedCountryList, leaving countryList untouched.
 */
suspend fun RegisterPreferenceViewModel.reloadCountry() {
    isLoading.i(true)
    handleResult(repository.getCountryList(), onSuccess = {
        reloadedCountryList.i(it)
    }, onError = {
        errorLiveData.i(it)
    })
}
