/*
 * Resolves a monthly expense id to its name and publishes it to monthlyExpense in two ways: on
 * FormFieldsViewModel through its data source and handleResponse, and on ConfirmationDataViewModel
 * through the activity view model's repository and handleResult. Both fall back to "-" when
 * nothing matches.
 */
package id.melsano.openingaccount.ui.registration.confirmationdata

import o.ConfirmationDataViewModel
import o.FormFieldsViewModel

internal suspend fun FormFieldsViewModel.getMonthlyExpenseNameById(
    id: Int?
) {
    loading.setValue(true)
    val response = repository.dataSource.monthlyExpenses()
    // The "-" fallback means every successful fetch overwrites monthlyExpense, even when the id is
    // null.
    handleResponse(
        response,
        onSuccess = { listMonthlyExpenses ->
            val name = listMonthlyExpenses
                .firstOrNull { it.id == id }
                ?.name ?: "-"
            monthlyExpense.setValue(name)
            Unit
        },
        onError = {
            error.setValue(it)
        }
    )
}

/**
 * Loads the monthly expense master data and updates monthlyExpense with the
 * name matching [id], or "-" when there is no match.
 */
internal suspend fun ConfirmationDataViewModel.monthlyExpenseNameById(id: Int?) {
    viewModelFormFields.setValue(true)
    handleResult(
        activityViewModel.repository.getMonthlyExpenses(),
        onSuccess = { listMonthlyExpenses ->
            monthlyExpense.setValue(listMonthlyExpenses.firstOrNull { it.id == id }?.name ?: "-")
        },
        onError = {
            errorResponse.setValue(it)
        }
    )
}
