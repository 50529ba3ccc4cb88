/*
 * Resolves a domicile city id to its name from its province's city list, publishing "-" when
 * nothing matches.
 */
package id.melsano.openingaccount.ui.registration.confirmationdata

import o.FormFieldsViewModel

internal suspend fun FormFieldsViewModel.getDomicileCityNameById(
    domicileProvinceId: Int,
    domicileCityId: Int?
) {
    loading.setValue(true)
    // A city id from a different province finds no match here and shows "-".
    val response = repository.dataSource.cities(domicileProvinceId)
    handleResponse(
        response,
        onSuccess = { listCities ->
            val name = listCities
                .firstOrNull { it.id == domicileCityId }
                ?.name ?: "-"
            domicileCityName.setValue(name)
            Unit
        },
        onError = {
            error.setValue(it)
        }
    )
}
