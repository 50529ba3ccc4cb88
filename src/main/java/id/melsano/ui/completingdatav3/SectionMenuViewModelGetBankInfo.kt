package id.melsano.ui.completingdatav3

import app.SectionMenuViewModel
import app.safeApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sets loadingState to true before the request so it is in place before any result arrives.
 */
internal suspend fun SectionMenuViewModel.getBankInfo() {
    this@getBankInfo.loadingState.i(true)
    val it = withContext(
        Dispatchers.write,
        safeApiCall(this@getBankInfo.apiSource.dataSource.bankInfoRequest())
    )
    // The result goes to bankInfoData on success and to errorData on failure.
    this@getBankInfo.handleResult(
        it,
        { this@getBankInfo.bankInfoData.i(it) },
        { this@getBankInfo.errorData.i(it) }
    )
}
