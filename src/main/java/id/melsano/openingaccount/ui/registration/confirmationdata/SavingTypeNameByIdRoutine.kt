/*
 * Raises the view model's loading flag, then fetches the saving types off the main thread and
 * passes the response to handleResponse.
 */
package id.melsano.openingaccount.ui.registration.confirmationdata

import common.ConfirmationDataViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ConfirmationDataViewModel.getSavingTypeNameById(id: Int?) {
    loading.setValue(true)
    // Runs on the IO dispatcher so the data source call does not block the caller's thread.
    val response = withContext(Dispatchers.IO) { repository.dataSource.savingTypes() }
    handleResponse(
        response,
        success = SavingTypeNameSetter(this, id),
        onFailure = SavingTypeErrorSetter(this)
    )
}
