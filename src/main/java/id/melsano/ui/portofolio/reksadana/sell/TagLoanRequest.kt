/*
 * Sends a tag-loan request built from a FundingRequest. The remote call runs on the IO dispatcher
 * inside viewModelScope, and handleResult routes the outcome to callbacks that set
 * tagLoanRequestSuccess, tagLoanRequestPending or error.
 */
package id.melsano.ui.portofolio.reksadana.sell

import androidx.lifecycle.viewModelScope
import app.ConfirmOtpSellViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.FundingRequest

fun ConfirmOtpSellViewModel.tagLoanRequest(fundingRequest: FundingRequest) {
    viewModelScope.launch {
        val remoteDataSource = reksadanaRepository.remoteDataSource
        val result = withContext(Dispatchers.IO) {
            remoteDataSource.tagLoanRequest(fundingRequest)
        }
        handleResult(
            result,
            onSuccess = TagLoanRequestSuccess(this@tagLoanRequest),
            onError = TagLoanRequestError(this@tagLoanRequest)
        )
    }
}
