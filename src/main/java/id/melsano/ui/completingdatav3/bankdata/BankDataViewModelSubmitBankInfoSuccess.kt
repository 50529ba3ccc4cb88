/*
 * Success callback for bank-info submission: it ignores the returned string and only sets
 * submitSuccess to true.
 */
package id.melsano.ui.completingdatav3.bankdata

import app.BankDataViewModel

internal class BankDataViewModelSubmitBankInfoSuccess(private val viewModel: BankDataViewModel) :
	(String) -> Unit {

	override fun invoke(it: String) {
		viewModel.submitSuccess.setValue(true)
	}
}
