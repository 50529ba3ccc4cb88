package id.melsano.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.HomeViewModel
import o.PrivyInvalidReasonBlock

internal suspend fun HomeViewModel.getPrivyInvalidReason() {
    // A failure leaves privyInvalid unchanged and posts the error to errorResponse.
    val response = withContext(Dispatchers.IO) { PrivyInvalidReasonBlock(scope)() }
    handleResult(response, { privyInvalid.value = it }, { errorResponse.value = it })
}
