/*
 * Raises the loading flag, then sends loaded countries to countryLiveData or failures to
 * errorLiveData.
 */
package id.melsano.ui.rdl

suspend fun RegistrationRdlViewModel.getListCountry() {
    loadingLiveData.value = true
    handleResponse(scope.loadGeneralCountries(null), {
        countryLiveData.value = it
    }, {
        errorLiveData.value = it
    })
}
