/*
 * Submits a sale through the remote source on the IO dispatcher inside viewModelScope, then routes
 * the outcome to callbacks that set sellSuccess or error.
 */
package id.melsano.ui.portofolio.reksadana.sell

import androidx.lifecycle.viewModelScope
import app.ConfirmOtpSellViewModel
import common.SellReksadanaRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ConfirmOtpSellViewModel.sellReksadana(sellReksadanaRequest: SellReksadanaRequest) {
    viewModelScope.launch {
        val remoteDataSource = reksadanaRepository.remoteDataSource
        val result = withContext(Dispatchers.IO) {
            remoteDataSource.sellReksadana(sellReksadanaRequest)
        }
        // Unlike the other calls here, this one uses handleSimpleResult, whose success callback
        // takes a plain String rather than a response object.
        handleSimpleResult(
            result,
            handleSuccess = SellReksadanaSuccess(this@sellReksadana),
            handleError = SellReksadanaError(this@sellReksadana)
        )
    }
}
