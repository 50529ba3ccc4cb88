package id.melsano.ui.marketplace.sbn.list

import o.ErrorResponse2
import common.ListSbnViewModel

/**
 * Forwards a list-load failure unchanged to the shared error stream.
 */
internal class ListSbnItemHandler(private val viewModel: ListSbnViewModel) : (ErrorResponse2) -> Unit {

    override fun invoke(error: ErrorResponse2) {
        viewModel.errorLiveData.setValue(error)
    }
}
