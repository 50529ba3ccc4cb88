package id.melsano.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.getMelsanoInvalidReason() {
    // The request runs on the IO dispatcher; failures go to errorResult.
    val response = withContext(Dispatchers.IO) { repository.api.getMelsanoInvalidReason() }
    handleResult(response, { melsanoInvalidReason.value = it }, {
        errorResult.value = it
    })
}
