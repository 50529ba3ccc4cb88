package id.melsano.ui.topup

import common.ConfirmTopUpViewModel
import o.ErrorResponse2

internal class ManualTopUpError(private val viewModel: ConfirmTopUpViewModel) : (ErrorResponse2) -> Unit {
    override operator fun invoke(it: ErrorResponse2) {
        // Only the message is kept, and it goes to manualTopUpLiveData rather than errorLiveData.
        viewModel.manualTopUpLiveData.value = it.message
    }
}
