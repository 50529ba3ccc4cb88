package id.melsano.openingaccount.ui.registration.confirmationdata

import common.ConfirmationDataViewModel
import common.SafeApiCallBlock
import common.SubmitOpeningAccountCall
import common.SubmitOpeningAccountDataRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ConfirmationDataViewModel.submitOpeningAccountData(submitOpeningAccountDataRequest: SubmitOpeningAccountDataRequest) {
    // The submit call runs on the IO dispatcher, and handling resumes on the caller's context.
    val response = withContext(
        Dispatchers.IO,
        SafeApiCallBlock(
            SubmitOpeningAccountCall(
                repository.service,
                submitOpeningAccountDataRequest
            )
        )
    )
    // The success body is ignored, so the outcome reaches the view model only through the error
    // and status handlers.
    handleResponse(
        response,
        success = SubmitOpeningAccountDataNoOp,
        onFailure = SubmitOpeningAccountDataOnError(this),
        onStatus = SubmitOpeningAccountDataOnStatus(this)
    )
}
