/*
 * Resolves a residence ownership name by id from the fetched ownership list.
 */
package id.melsano.openingaccount.ui.registration.confirmationdata

import o.FormFieldsViewModel

internal suspend fun FormFieldsViewModel.getResidenceOwnershipNameById(id: Int?) {
    loading.setValue(true)
    // A null or unmatched id stores "-", and the error lambda needs this. because its parameter
    // shadows the errorResponse property.
    handleResponse(repository.dataSource.getResidenceOwnerships(), { listResidenceOwnerships ->
        residenceOwnershipName.setValue(listResidenceOwnerships.find { it.id == id }?.name ?: "-")
    }, { errorResponse ->
        this.errorResponse.setValue(errorResponse)
    })
}
