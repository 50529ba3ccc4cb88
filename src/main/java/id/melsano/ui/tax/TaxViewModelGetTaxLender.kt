/*
 * Sends a tax request on an IO thread, then reports success through successLive or stores the
 * error in errorState.
 */
package id.melsano.ui.tax

import common.TaxRequest
import app.TaxViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TaxViewModel.getTaxLender(taxRequest: TaxRequest) {
    val result = withContext(Dispatchers.IO) {
        apiClient.api.getTaxLender(taxRequest)
    }
    handleResponse(result, onSuccess = {
        successLive.value = true
    }, onError = {
        errorState.value = it
    })
}
