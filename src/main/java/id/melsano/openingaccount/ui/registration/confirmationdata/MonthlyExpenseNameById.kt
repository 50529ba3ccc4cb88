package id.melsano.openingaccount.ui.registration.confirmationdata

import o.FormFieldsViewModel

/**
 * The name is "-" when id is null or absent from the list; a failed response goes to error
 * instead.
 */
internal suspend fun FormFieldsViewModel.getMonthlyExpenseNameById(
    id: Int?
) {
    loading.i(true)
    val response = repository.dataSource.monthlyExpenses()
    handleResponse(
        response,
        onSuccess = { listMonthlyExpenses ->
            val name = listMonthlyExpenses
                .firstOrNull { it.id == id }
                ?.name ?: "-"
            filterDialog.i(name)
            Unit
        },
        onError = {
            error.i(it)
        }
    )
}
