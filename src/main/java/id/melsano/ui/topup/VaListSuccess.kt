/*
 * VA-list success callback that maps the returned VaModel list to a VaListState for
 * vaListLiveData.
 */
package id.melsano.ui.topup

import id.melsano.core.utils.setData
import id.melsano.model.response.VaModel
import common.ConfirmTopUpViewModel
import common.VaListState

internal class VaListSuccess(private val viewModel: ConfirmTopUpViewModel) : (List<VaModel>) -> Unit {
    override operator fun invoke(it: List<VaModel>) {
        // A non-empty list is passed to vaList.setData before being wrapped in Success; an empty
        // list posts Empty and skips setData.
        viewModel.vaListLiveData.value = if (it.isNotEmpty()) {
            viewModel.vaList.setData(it)
            VaListState.Success(it)
        } else {
            VaListState.Empty()
        }

    }
}
