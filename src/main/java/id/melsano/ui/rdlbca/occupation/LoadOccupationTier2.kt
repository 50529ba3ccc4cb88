package id.melsano.ui.rdlbca.occupation

import common.safeApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * tier1Code is passed unchanged to the service, so the tier-2 list follows the chosen tier-1
 * entry.
 */
suspend fun OccupationInformationBcaViewModel.loadOccupationTier2(tier1Code: String) {
    isLoading.value = true
    val service = repository.service
    // The service call runs off the main thread and comes back as a success or error result
    val result = withContext(Dispatchers.IO) { safeApiCall { service.getOccupationTier2(tier1Code) } }
    handleResult(result, { tier2Options.value = it }, { error.value = it })
}
