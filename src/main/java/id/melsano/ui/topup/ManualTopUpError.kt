/*
 * Manual top-up error callback: publishes only the error's message to manualTopUpLiveData, not the
 * shared errorLiveData.
 */
package id.melsano.ui.topup

import common.ConfirmTopUpViewModel
import o.ErrorResponse

internal class ManualTopUpError(private val viewModel: ConfirmTopUpViewModel) : (ErrorResponse) -> Unit {
    override operator fun invoke(it: ErrorResponse) {
        viewModel.manualTopUpLiveData.value = it.message
    }
}
