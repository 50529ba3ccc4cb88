package id.melsano.openingaccount.ui.registration.confirmationdata

import o.ConfirmationDataViewModel

/**
 * Loads the monthly expense master data and updates monthlyExpense with the
 * name matching [id], or "-" when there is no match.
 */
internal suspend fun ConfirmationDataViewModel.monthlyExpenseNameById(id: Int?) {
    viewModelFormFields.i(true)
    // When several beans share the id, the first wins; an empty list or no match shows "-".
    handleResult(
        activityViewModel.repository.getMonthlyExpenses(),
        onSuccess = { listMonthlyExpenses ->
            monthlyExpense.i(listMonthlyExpenses.firstOrNull { it.id == id }?.name ?: "-")
        },
        onError = {
            errorResponse.i(it)
        }
    )
}
