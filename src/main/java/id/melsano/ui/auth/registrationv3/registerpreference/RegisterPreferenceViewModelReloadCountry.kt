package id.melsano.ui.auth.registrationv3.registerpreference

import o.CountryFormState

/**
 * Same fetch as getCountry, but results go to reloadedCountryList, leaving countryList untouched.
 */
suspend fun CountryFormState.reloadCountry() {
    isLoading.setValue(true)
    isBuiltIn(repository.getCountryList(), onSuccess = {
        reloadedCountryList.setValue(it)
    }, onError = {
        errorLiveData.setValue(it)
    })
}
