/*
 * Resolves an income source id to its name from the fetched list and publishes it to
 * incomeSourceName.
 */
package id.melsano.openingaccount.ui.registration.confirmationdata

import o.FormFieldsViewModel

internal suspend fun FormFieldsViewModel.getIncomeSourceNameById(
    id: Int?
) {
    loading.setValue(true)
    val response = repository.dataSource.incomeSources()
    // A null or unmatched id, or a match without a name, publishes "-"; errors go to error.
    handleResponse(
        response,
        onSuccess = { listIncomeSource ->
            val name = listIncomeSource
                .firstOrNull { it.id == id }
                ?.name ?: "-"
            incomeSourceName.setValue(name)
            Unit
        },
        onError = {
            error.setValue(it)
        }
    )
}
