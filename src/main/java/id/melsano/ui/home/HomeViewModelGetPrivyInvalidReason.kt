package id.melsano.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.HomeViewModel

internal suspend fun HomeViewModel.getPrivyInvalidReason() {
    // A failure leaves privyInvalid unchanged and posts the error to errorResponse.
    val response = withContext(Dispatchers.IO) { newHopeRepository.getPrivyInvalidReason() }
    handleResult(response, { privyInvalid.value = it }, { errorResponse.value = it })
}
