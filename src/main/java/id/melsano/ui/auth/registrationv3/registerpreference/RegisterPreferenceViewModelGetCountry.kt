package id.melsano.ui.auth.registrationv3.registerpreference

import o.RegisterPreferenceViewModel
import id.melsano.ui.completingdatav3.bankdata.i

/**
 * Loads the country list into countryList; reloadCountry makes the same call but fills
 * reloadedCountryList.
 */
suspend fun RegisterPreferenceViewModel.getCountry() {
    isLoading.i(true)
    handleResult(repository.getCountryList(), onSuccess = {
        countryList.i(it)
    }, onError = {
        errorLiveData.i(it)
    })
}
