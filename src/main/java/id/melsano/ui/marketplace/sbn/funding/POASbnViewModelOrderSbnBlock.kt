/*
 * Submits the whole SBN order request on the IO dispatcher, then stores the response in
 * orderResult or the failure in error.
 */
package id.melsano.ui.marketplace.sbn.funding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.FundingSbnRequest

internal suspend fun POASbnViewModel.orderSbnBlock(fundingSbnRequest: FundingSbnRequest) {
    val result = withContext(Dispatchers.IO) {
        repository.api.orderSbn(fundingSbnRequest)
    }

    handleResult(result, { orderResult.value = it }, { error.value = it })
}
