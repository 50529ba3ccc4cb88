package id.melsano.ui.auth.registrationv3.registerpreference

import o.CountryFormState
import id.melsano.ui.completingdatav3.bankdata.i

/**
 * Same fetch as getCountry, but results go to reloadedCountryList, leaving countryList untouched.
 */
suspend fun CountryFormState.reloadCountry() {
    isLoading.i(true)
    isBuiltIn(repository.getCountryList(), onSuccess = {
        reloadedCountryList.i(it)
    }, onError = {
        errorLiveData.i(it)
    })
}
