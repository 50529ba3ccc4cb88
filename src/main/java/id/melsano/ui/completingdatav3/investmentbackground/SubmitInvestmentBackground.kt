/*
 * Sends the investment background model to the API off the main thread, then posts success or
 * error details to the view model's observable values.
 */
package id.melsano.ui.completingdatav3.investmentbackground

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.payment.InvestmentBackgroundModel

suspend fun InvestmentBackgroundViewModel.submitInvestmentBackground(
    model: InvestmentBackgroundModel
) {
    // postValue lets this update be posted from any thread.
    isLoading.postValue(true)
    val repo = repository.apiRequestScope
    val result =
        withContext(Dispatchers.IO) {
            repo.execute { repo.api!!.submitInvestmentBackground(model) }
        }
    handleResult(
        result = result,
        onSuccess = { submitSuccess.postValue(true) },
        onError = {
            errorMessage.postValue(it.message)
            errorResponse.postValue(it)
        }
    )
}
