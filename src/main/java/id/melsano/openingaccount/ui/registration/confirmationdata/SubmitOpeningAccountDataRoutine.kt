/*
 * Sends the opening-account request on the IO dispatcher, then hands the response to
 * handleResponse with three handlers. Success data is ignored, failures fill the error fields and
 * the status code sets the success flag.
 */
package id.melsano.openingaccount.ui.registration.confirmationdata

import common.ConfirmationDataViewModel
import o.OpeningAccountSubmitRequest as SubmitOpeningAccountDataRequest
import o.submitOpeningAccountData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ConfirmationDataViewModel.submitOpeningAccountData(submitOpeningAccountDataRequest: SubmitOpeningAccountDataRequest) {
    val response = withContext(Dispatchers.IO) {
        repository.dataSource.submitOpeningAccountData(submitOpeningAccountDataRequest)
    }
    // Unlike the saving-type fetch, this routine does not set the loading flag.
    handleResponse(
        response,
        success = SubmitOpeningAccountDataNoOp,
        onFailure = SubmitOpeningAccountDataOnError(this),
        onStatus = SubmitOpeningAccountDataOnStatus(this)
    )
}
