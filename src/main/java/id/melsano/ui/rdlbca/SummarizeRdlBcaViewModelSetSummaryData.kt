/*
 * Sends the summary request off the main thread, then shows the dialog on success, or hides it and
 * stores the error on failure.
 */
package id.melsano.ui.rdlbca

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.BaseViewModel2
import o.SummaryRdlBcaRequest
import o.VerificationStateHolder
import o.setSummaryRdlBcaSuspend

internal suspend fun VerificationStateHolder.setSummaryData(
    request: SummaryRdlBcaRequest
) {
    loading.value = true
    val api = repository.requestScope
    // withContext suspends the caller until the IO call returns, so handleResult always gets a
    // finished response.
    val response = withContext(Dispatchers.IO) {
        api.setSummaryRdlBcaSuspend(request)
    }
    BaseViewModel2.handleResult(
        this,
        response,
        onSuccess = {
            showDialog.value = true
        },
        onError = {
            showDialog.value = false
            errorData.value = it
        }
    )
}
