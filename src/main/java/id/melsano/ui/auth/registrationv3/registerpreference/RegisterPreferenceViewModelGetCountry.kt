package id.melsano.ui.auth.registrationv3.registerpreference

import o.CountryFormState

/**
 * Loads the country list into countryList; reloadCountry makes the same call but fills
 * reloadedCountryList.
 */
suspend fun CountryFormState.getCountry() {
    isLoading.setValue(true)
    isBuiltIn(repository.getCountryList(), onSuccess = {
        countryList.setValue(it)
    }, onError = {
        errorLiveData.setValue(it)
    })
}
