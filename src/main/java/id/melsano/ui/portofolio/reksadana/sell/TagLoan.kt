/*
 * Tags a loan with the same SellReksadanaRequest type that sellReksadana takes. The remote call
 * runs on the IO dispatcher, and handleResult's callbacks store the receipt in tagLoanSuccess or
 * the error in error.
 */
package id.melsano.ui.portofolio.reksadana.sell

import androidx.lifecycle.viewModelScope
import app.ConfirmOtpSellViewModel
import common.SellReksadanaRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ConfirmOtpSellViewModel.tagLoan(sellReksadanaRequest: SellReksadanaRequest) {
    viewModelScope.launch {
        val remoteDataSource = reksadanaRepository.remoteDataSource
        val result = withContext(Dispatchers.IO) {
            remoteDataSource.tagLoan(sellReksadanaRequest)
        }
        handleResult(
            result,
            onSuccess = TagLoanSuccess(this@tagLoan),
            onError = TagLoanError(this@tagLoan)
        )
    }
}
