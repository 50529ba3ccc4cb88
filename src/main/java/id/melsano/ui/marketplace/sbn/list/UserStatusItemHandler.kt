/*
 * Error callback for the user status fetch; it stores the ErrorResponse in the shared
 * errorLiveData.
 */
package id.melsano.ui.marketplace.sbn.list

import o.ErrorResponse
import common.ListSbnViewModel

internal class UserStatusItemHandler(private val viewModel: ListSbnViewModel) : (ErrorResponse) -> Unit {

    override fun invoke(error: ErrorResponse) {
        viewModel.errorLiveData.setValue(error)
    }
}
