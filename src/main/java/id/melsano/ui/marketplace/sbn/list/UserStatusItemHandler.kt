package id.melsano.ui.marketplace.sbn.list

import o.ErrorResponse2
import common.ListSbnViewModel

/**
 * Posts to the same error stream that list-load failures use.
 */
internal class UserStatusItemHandler(private val viewModel: ListSbnViewModel) : (ErrorResponse2) -> Unit {

    override fun invoke(error: ErrorResponse2) {
        viewModel.errorLiveData.setValue(error)
    }
}
