package id.melsano.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.HomeViewModel

internal suspend fun HomeViewModel.getTkb() {
    // A failure leaves tkb unchanged and sets errorResponse instead.
    val response = withContext(Dispatchers.IO) { newHopeRepository.getTkb() }
    handleResult(response, { tkb.value = it }, { errorResponse.value = it })
}
