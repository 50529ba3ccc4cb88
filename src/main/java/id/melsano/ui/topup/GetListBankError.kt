/*
 * Bank-list error callback: publishes the received ErrorResponse unchanged to the shared
 * errorLiveData.
 */
package id.melsano.ui.topup

import common.ConfirmTopUpViewModel
import o.ErrorResponse

internal class GetListBankError(private val viewModel: ConfirmTopUpViewModel) : (ErrorResponse) -> Unit {
    override operator fun invoke(it: ErrorResponse) {
        viewModel.errorLiveData.value = it
    }
}
