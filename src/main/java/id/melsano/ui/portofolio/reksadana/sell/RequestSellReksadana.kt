/*
 * Sends a sell order through the repository's remote source, then hands the result to handleResult
 * with one callback per outcome, each writing onto this view model.
 */
package id.melsano.ui.portofolio.reksadana.sell

import androidx.lifecycle.viewModelScope
import app.ConfirmOtpSellViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.OrderReksadanaRequest

fun ConfirmOtpSellViewModel.requestSellReksadana(orderReksadanaRequest: OrderReksadanaRequest) {
    viewModelScope.launch {
        val remoteDataSource = reksadanaRepository.remoteDataSource
        // The network call runs on the IO dispatcher, and control returns to viewModelScope's
        // dispatcher before the result is handled.
        val result = withContext(Dispatchers.IO) {
            remoteDataSource.requestSellReksadana(orderReksadanaRequest)
        }
        handleResult(
            result,
            onSuccess = RequestSellReksadanaSuccess(this@requestSellReksadana),
            onError = RequestSellReksadanaError(this@requestSellReksadana)
        )
    }
}
