/*
 * Error callback for bank-info submission: it stores the message, then sends it to one of two
 * outcomes.
 */
package id.melsano.ui.completingdatav3.bankdata

import app.BankDataViewModel
import o.ErrorResponse

internal class BankDataViewModelSubmitBankInfoError(private val viewModel: BankDataViewModel) :
	(ErrorResponse) -> Unit {

	override fun invoke(it: ErrorResponse) {
		val message = it.message
		viewModel.bankAccountMessage.setValue(message)
		// Matching ignores case; only this code sets invalidBankAccount, and every other message
		// goes to errorResult.
		if (message.equals("lender_bank_account_not_valid", ignoreCase = true)) {
			viewModel.invalidBankAccount.setValue(true)
		} else {
			viewModel.errorResult.setValue(it)
		}
	}
}
