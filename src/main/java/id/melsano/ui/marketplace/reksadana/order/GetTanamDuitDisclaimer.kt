/*
 * Loads the disclaimer and publishes only its content text to disclaimerLiveData, or the error to
 * errorLiveData.
 */
package id.melsano.ui.marketplace.reksadana.order

import common.ConfirmOrderReksadanaViewModel
import common.apiClientCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ConfirmOrderReksadanaViewModel.getTanamDuitDisclaimer() {
    val dataSource = repository.dataSource
    // The wrapped call runs on the IO dispatcher, and withContext resumes the caller's context
    // before handleResult posts.
    val result = withContext(Dispatchers.IO) {
        apiClientCoroutine { dataSource.getTanamDuitDisclaimer() }
    }
    handleResult(
        result,
        onDataSuccess = { disclaimerLiveData.setValue(it.content) },
        onCodeError = { errorLiveData.setValue(it) }
    )
}
