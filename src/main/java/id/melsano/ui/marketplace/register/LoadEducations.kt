/*
 * Sets isLoading, fetches educations through the data source's invoke call and posts them, running
 * filterSbn first when isSbn is true.
 */
package id.melsano.ui.marketplace.register

import common.RegisterAdditionalDataViewModel

internal suspend fun RegisterAdditionalDataViewModel.loadEducations(isSbn: Boolean) {
    isLoading.postValue(true)

    handleResult(
        repository.dataSource.invoke(),
        {
            // The filter runs before postValue, so observers only receive the filtered list.
            if (isSbn) {
                RegisterAdditionalDataViewModel.filterSbn(it)
            }
            educations.postValue(it)
        },
        { errorEvent.postValue(it) }
    )
}
