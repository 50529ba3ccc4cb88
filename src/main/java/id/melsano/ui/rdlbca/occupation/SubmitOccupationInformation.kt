package id.melsano.ui.rdlbca.occupation

import common.safeApiCall
import id.melsano.model.response.RdlBcaOccupationInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OccupationInformationBcaViewModel.submitOccupationInformation(request: RdlBcaOccupationInformation) {
    isLoading.value = true
    val service = repository.service
    // The service call runs off the main thread and comes back as a success or error result
    val result = withContext(Dispatchers.IO) { safeApiCall { service.setOccupationInformation(request) } }
    // Success ignores the response body; failure resets submitSuccess to false so an earlier true
    // does not sit beside the new error.
    handleResponse(result, { submitSuccess.value = true }, {
        submitSuccess.value = false
        error.value = it
    })
}
