package id.melsano.ui.topup

import common.ConfirmTopUpViewModel
import common.UploadBase64Request

class UploadBase64Coroutine(
    private val viewModel: ConfirmTopUpViewModel,
    private val uploadBase64Request: UploadBase64Request
) {
    suspend fun run() {
        // Loading goes up first; unlike VaListCoroutine, the upload call is not wrapped in
        // Dispatchers.IO here.
        viewModel.loadingLiveData.value = true
        val response = viewModel.repository.api.uploadBase64(uploadBase64Request)
        viewModel.run {
            collectResult(
                response,
                UploadBase64Success(this@UploadBase64Coroutine.viewModel),
                UploadBase64Error(this@UploadBase64Coroutine.viewModel)
            )
        }
    }
}
