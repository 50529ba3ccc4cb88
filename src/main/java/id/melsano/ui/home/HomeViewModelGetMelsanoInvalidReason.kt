package id.melsano.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.HomeViewModel
import o.MelsanoInvalidReasonLauncher

internal suspend fun HomeViewModel.getMelsanoInvalidReason() {
    // The request runs on the IO dispatcher; failures go to errorResponse.
    val response = withContext(Dispatchers.IO) { MelsanoInvalidReasonLauncher(scope)() }
    handleResult(response, { melsanoInvalidReason.value = it }, {
        errorResponse.value = it
    })
}
