/*
 * Looks up the name on a bank account: it sets the loading flag, runs the data-source call on the
 * IO dispatcher, then hands the result to the name-lookup handlers.
 */
package id.melsano.ui.completingdatav3.bankdata

import app.ApiResult
import app.BankAccountNameRequest
import app.BankDataViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BankDataViewModel.getBankAccountName(request: BankAccountNameRequest) {
	isLoading.setValue(true)
	// The suspend call resumes on the caller's context, so the handlers below run there rather
	// than on IO.
	val result = withContext(Dispatchers.IO) {
		ApiResult(
			request,
			repository.dataSource::getBankAccountName
		)
	}
	handleResult(
		result,
		onSuccess = BankDataViewModelGetBankAccountNameSuccess(this),
		onError = BankDataViewModelGetBankAccountNameError(this)
	)
}
