/*
 * Base64 upload error callback: publishes the ErrorResponse to the shared errorLiveData, as the
 * list errors do.
 */
package id.melsano.ui.topup

import common.ConfirmTopUpViewModel
import o.ErrorResponse

internal class UploadBase64Error(private val viewModel: ConfirmTopUpViewModel) : (ErrorResponse) -> Unit {
    override operator fun invoke(it: ErrorResponse) {
        viewModel.errorLiveData.value = it
    }
}
