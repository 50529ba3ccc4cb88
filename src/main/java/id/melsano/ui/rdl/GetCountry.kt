/*
 * Fetches the country for an id and posts the first result entry, or the error, to live data.
 */
package id.melsano.ui.rdl

import core.ConfirmOtpRdlViewModel

suspend fun ConfirmOtpRdlViewModel.getCountry(id: String) {
    repository.api.generalCountry(id).handleResult(
        onSuccess = {
            countryLiveData.value = it[0]
        },
        onError = {
            errorLiveData.value = it
        }
    )
}
