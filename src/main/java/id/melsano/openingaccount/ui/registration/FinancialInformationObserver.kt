package id.melsano.openingaccount.ui.registration

import o.RegistrationViewModel
import finance.FinancialInformationData

/**
 * Stores the data and derives whether the financial step is complete.
 */
class FinancialInformationObserver(private val viewModel: RegistrationViewModel): Function1<FinancialInformationData, Unit> {
    override fun invoke(it: FinancialInformationData) {
        viewModel.financialInformation.value = it
        // Valid only when all five fields are non-null; incomplete data is still stored above.
        viewModel.isFinancialInfoValid.value = it.sourceOfFunds != null &&
                it.incomeRange != null &&
                it.occupation != null &&
                it.investmentGoal != null &&
                it.riskProfile != null
    }
}
