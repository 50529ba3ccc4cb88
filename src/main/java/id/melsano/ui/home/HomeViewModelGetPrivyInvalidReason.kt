package id.melsano.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.getPrivyInvalidReason() {
    // A failure leaves privyInvalidReason unchanged and posts the error to errorResult.
    val response = withContext(Dispatchers.IO) { repository.api.getPrivyInvalidReason() }
    handleResult(response, { privyInvalidReason.value = it }, { errorResult.value = it })
}
