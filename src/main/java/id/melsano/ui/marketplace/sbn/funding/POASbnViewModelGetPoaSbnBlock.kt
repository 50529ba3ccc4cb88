/*
 * Fetches a POA URL for the request's series and amount on the IO dispatcher, then publishes it or
 * the error.
 */
package id.melsano.ui.marketplace.sbn.funding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.FundingSbnRequest

internal suspend fun POASbnViewModel.getPoaSbnBlock(fundingSbnRequest: FundingSbnRequest) {
    val result = withContext(Dispatchers.IO) {
        repository.api.getPoaSbn(fundingSbnRequest.idSeri, fundingSbnRequest.amount)
    }

    handleResult(result, {
        poaUrl.value = it.url
        // Set from the same response as poaUrl, so the two stay in step.
        isUrlNull.value = it.url == null
    }, { error.value = it })
}
