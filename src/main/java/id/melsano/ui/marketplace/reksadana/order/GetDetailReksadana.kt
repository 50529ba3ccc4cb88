/*
 * Fetches the detail for one id in the caller's coroutine context, posting it to detailLiveData or
 * the error to errorLiveData.
 */
package id.melsano.ui.marketplace.reksadana.order

import common.ConfirmOrderReksadanaViewModel

suspend fun ConfirmOrderReksadanaViewModel.getDetailReksadana(id: String) {
    val result = repository.dataSource.getDetailReksadana(id)
    handleResult(
        result,
        onDataSuccess = { detailLiveData.setValue(it) },
        onCodeError = { errorLiveData.setValue(it) }
    )
}
