/*
 * Error callback that ListSbnLoadCoroutine passes to bindColumn; it stores the ErrorResponse in
 * errorLiveData.
 */
package id.melsano.ui.marketplace.sbn.list

import o.ErrorResponse
import common.ListSbnViewModel

internal class ListSbnItemHandler(private val viewModel: ListSbnViewModel) : (ErrorResponse) -> Unit {

    override fun invoke(error: ErrorResponse) {
        viewModel.errorLiveData.setValue(error)
    }
}
