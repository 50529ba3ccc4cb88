/*
 * Success callback for the account-name lookup: publishes the returned account response to
 * bankAccountResponse for observers.
 */
package id.melsano.ui.completingdatav3.bankdata

import app.BankDataViewModel
import id.melsano.model.response.BankAccountResponse

internal class BankDataViewModelGetBankAccountNameSuccess(private val viewModel: BankDataViewModel) :
	(BankAccountResponse) -> Unit {

	override fun invoke(it: BankAccountResponse) {
		viewModel.bankAccountResponse.setValue(it)
	}
}
