package id.melsano.ui.tax

import common.TaxRequest
import app.TaxViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.TaxLenderLambda

suspend fun TaxViewModel.getTaxLender(taxRequest: TaxRequest) {
    val result = withContext(Dispatchers.IO) {
        TaxLenderLambda(apiClient.scope, taxRequest)()
    }
    // Only success sets successLive; errors go to errorState, leaving successLive unchanged.
    handleResponse(result, onSuccess = {
        successLive.value = true
    }, onError = {
        errorState.value = it
    })
}
