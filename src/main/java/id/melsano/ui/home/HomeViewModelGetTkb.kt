package id.melsano.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.getTkb() {
    // A failure leaves tkb unchanged and sets errorResult instead.
    val response = withContext(Dispatchers.IO) { repository.api.getTkb() }
    handleResult(response, { tkb.value = it }, { errorResult.value = it })
}
