package id.melsano.openingaccount.ui.registration.financialinformation

import finance.FinancialInformationData
import o.FinancialInformationViewModel
import o.SubmitFinancialDataBlock

/**
 * Sends the financial section with the options picked in the form; the saved section comes back on
 * financialInformationData, a refusal on errorResponse and, as the fail reason, on summaryMessage.
 */
suspend fun submitFinancialData(viewModel: FinancialInformationViewModel, data: FinancialInformationData) {
    data.incomeLevelId = viewModel.monthlyIncomeId
    data.transactionLimitId = viewModel.monthlyExpenseId
    data.sourceOfFundId = viewModel.incomeSourceId
    data.accountPurposeId = viewModel.purposeId
    viewModel.isLoading.value = true
    val repository = viewModel.openingAccountBeRepository
    val result = SubmitFinancialDataBlock(repository.apiRequestRunner, data)()
    viewModel.handleResult(result, { viewModel.financialInformationData.value = it ?: data }, {
        viewModel.errorResponse.value = it
        viewModel.summaryMessage.value = it.message.orEmpty()
    })
}
