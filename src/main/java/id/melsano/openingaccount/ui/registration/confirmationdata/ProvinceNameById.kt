/*
 * Resolves display names for the domicile and office provinces from one shared fetch of the
 * province list.
 */
package id.melsano.openingaccount.ui.registration.confirmationdata

import o.FormFieldsViewModel

internal suspend fun FormFieldsViewModel.getProvinceNameById(domicileProvinceId: Int?, officeProvinceId: Int?) {
    loading.setValue(true)
    // One list serves both lookups, and a null or unmatched id stores "-".
    handleResponse(repository.dataSource.getProvinces(), { listProvince ->
        domicileProvinceName.setValue(listProvince.find { it.id == domicileProvinceId }?.name ?: "-")
        officeProvinceName.setValue(listProvince.find { it.id == officeProvinceId }?.name ?: "-")
    }, { errorResponse ->
        this.errorResponse.setValue(errorResponse)
    })
}
