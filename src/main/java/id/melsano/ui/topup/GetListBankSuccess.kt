/*
 * Bank-list success callback that turns the returned dropdown items into a DropdownListState for
 * bankListLiveData.
 */
package id.melsano.ui.topup

import id.melsano.core.utils.setData
import app.DropdownListState
import common.DropdownItem
import common.ConfirmTopUpViewModel

internal class GetListBankSuccess(private val viewModel: ConfirmTopUpViewModel) : (List<DropdownItem>) -> Unit {
    override operator fun invoke(it: List<DropdownItem>) {
        // A non-empty list is passed to banks.setData and then wrapped in Success; an empty list
        // posts Empty and skips setData.
        viewModel.bankListLiveData.value = if (it.isNotEmpty()) {
            viewModel.banks.setData(it)
            DropdownListState.Success(it)
        } else
            DropdownListState.Empty()
    }
}
