/*
 * Fetches the cities of the office province and passes the result to callbacks built from this
 * view model and the wanted city id.
 */
package id.melsano.openingaccount.ui.registration.confirmationdata

import o.FormFieldsViewModel

internal suspend fun FormFieldsViewModel.getOfficeCityNameById(officeProvinceId: Int, officeCityId: Int?) {
    loading.setValue(true)
    handleResponse(repository.dataSource.getCities(officeProvinceId),
        officeCityNameCallback(this, officeCityId), errorCallback(this))
}
