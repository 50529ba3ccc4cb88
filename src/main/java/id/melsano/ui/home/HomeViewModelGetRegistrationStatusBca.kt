package id.melsano.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.getRegistrationStatusBca() {
    // A failure leaves registrationStatusBca unchanged and sets errorResult.
    val response = withContext(Dispatchers.IO) { repository.api.getRegistrationStatusBca() }
    handleResult(response, { registrationStatusBca.value = it }, { errorResult.value = it })
}
