/*
 * Publishes loaded financial data to the view model, then marks the step valid only when all five
 * selection ids are present.
 */
package id.melsano.openingaccount.ui.registration

import o.RegistrationViewModel
import finance.FinancialInformationData

class FinancialInformationObserver(private val viewModel: RegistrationViewModel): Function1<FinancialInformationData, Unit> {
    override fun invoke(it: FinancialInformationData) {
        viewModel.financialInformation.value = it
        // A single null id, such as a missing incomeLevelId, leaves isFinancialInfoValid false.
        viewModel.isFinancialInfoValid.value = it.sourceOfFundId != null &&
                it.incomeLevelId != null &&
                it.accountTypeId != null &&
                it.accountPurposeId != null &&
                it.transactionLimitId != null
    }
}
