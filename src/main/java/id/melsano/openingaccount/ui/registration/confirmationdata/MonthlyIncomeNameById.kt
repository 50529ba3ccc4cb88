package id.melsano.openingaccount.ui.registration.confirmationdata

import o.ConfirmationDataViewModel

/**
 * Loads the monthly income master data and updates monthlyIncome with the
 * name matching [id], or "-" when there is no match.
 */
internal suspend fun ConfirmationDataViewModel.monthlyIncomeNameById(id: Int?) {
    // Runs before the request, so it happens whether or not the load succeeds.
    viewModelFormFields.setValue(true)
    handleResult(
        activityViewModel.repository.getMonthlyIncomes(),
        onSuccess = { listMonthlyIncomes ->
            monthlyIncome.setValue(listMonthlyIncomes.firstOrNull { it.id == id }?.name ?: "-")
        },
        onError = {
            errorResponse.setValue(it)
        }
    )
}
