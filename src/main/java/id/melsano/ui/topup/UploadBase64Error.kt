package id.melsano.ui.topup

import common.ConfirmTopUpViewModel
import o.ErrorResponse2

internal class UploadBase64Error(private val viewModel: ConfirmTopUpViewModel) : (ErrorResponse2) -> Unit {
    override operator fun invoke(it: ErrorResponse2) {
        // Upload failures share errorLiveData with the bank and VA list calls.
        viewModel.errorLiveData.value = it
    }
}
