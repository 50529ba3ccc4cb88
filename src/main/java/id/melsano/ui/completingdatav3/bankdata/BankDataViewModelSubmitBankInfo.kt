/*
 * Submits bank details: it sets the loading flag, runs the data-source submit on the IO
 * dispatcher, then passes the result to the submit handlers.
 */
package id.melsano.ui.completingdatav3.bankdata

import app.ApiResult
import app.BankDataViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.payment.BankInfoModel

suspend fun BankDataViewModel.submitBankInfo(model: BankInfoModel) {
	isLoading.setValue(true)
	// Only the network call runs on IO; the loading flag and the handlers stay on the caller's
	// context.
	val result = withContext(Dispatchers.IO) {
		ApiResult(
			model,
			repository.dataSource::submitBankInfo
		)
	}
	handleResultWithoutDefaults(
		result,
		success = BankDataViewModelSubmitBankInfoSuccess(this),
		error = BankDataViewModelSubmitBankInfoError(this)
	)
}
