/*
 * Resolves an account purpose id to its display name by fetching the purpose list and publishing
 * the match to accountPurposeName.
 */
package id.melsano.openingaccount.ui.registration.confirmationdata

import o.FormFieldsViewModel

internal suspend fun FormFieldsViewModel.getAccountPurposeNameById(
    id: Int?
) {
    loading.setValue(true)
    val response = repository.dataSource.accountPurposes()
    // A null or unmatched id, or a match without a name, publishes "-"; a failed fetch goes to
    // error.
    handleResponse(
        response,
        onSuccess = {
            val name = it
                .firstOrNull { it.id == id }
                ?.name ?: "-"
            accountPurposeName.setValue(name)
            Unit
        },
        onError = {
            error.setValue(it)
        }
    )
}
