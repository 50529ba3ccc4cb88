/*
 * Submits an order on the IO dispatcher and, through handleSimpleResult, posts whether the
 * returned string equals "Success", or posts the error.
 */
package id.melsano.ui.marketplace.reksadana.order

import common.ConfirmOrderReksadanaViewModel
import common.apiClientCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.OrderReksadanaRequest

suspend fun ConfirmOrderReksadanaViewModel.orderReksadana(orderReksadanaRequest: OrderReksadanaRequest) {
    val dataSource = repository.dataSource
    val result = withContext(Dispatchers.IO) {
        apiClientCoroutine { dataSource.orderReksadana(orderReksadanaRequest) }
    }
    handleSimpleResult(
        result,
        onDataSuccess = { successLiveData.setValue(it == "Success") },
        onCodeError = { errorLiveData.setValue(it) }
    )
}
