package id.melsano.ui.rdlbca.occupation

import common.safeApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OccupationInformationBcaViewModel.loadOccupationTier1() {
    isLoading.value = true
    val service = repository.service
    // The service call runs off the main thread and comes back as a success or error result
    val result = withContext(Dispatchers.IO) { safeApiCall { service.getOccupationTier1() } }
    // On success the loaded list goes to tier1Options; on failure the message goes to error.
    handleResult(result, { tier1Options.value = it }, { error.value = it })
}
