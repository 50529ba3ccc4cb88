/*
 * Fetches bank info: sets loadingState to true, then handleResult sends the result to bankInfoData
 * on success or to errorData on failure.
 */
package id.melsano.ui.completingdatav3

import app.SectionMenuViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.BankInfoLambda

internal suspend fun SectionMenuViewModel.getBankInfo() {
    this@getBankInfo.loadingState.setValue(true)
    // The call runs on the IO dispatcher.
    val it = withContext(
        Dispatchers.IO
    ) { BankInfoLambda(this@getBankInfo.apiSource.scope)() }
    this@getBankInfo.handleResult(
        it,
        { this@getBankInfo.bankInfoData.setValue(it) },
        { this@getBankInfo.errorData.setValue(it) }
    )
}
