/*
 * Error callback for the account-name lookup: publishes the error response unchanged to the view
 * model's errorResult.
 */
package id.melsano.ui.completingdatav3.bankdata

import app.BankDataViewModel
import o.ErrorResponse

internal class BankDataViewModelGetBankAccountNameError(private val viewModel: BankDataViewModel) :
	(ErrorResponse) -> Unit {

	override fun invoke(it: ErrorResponse) {
		viewModel.errorResult.setValue(it)
	}
}
