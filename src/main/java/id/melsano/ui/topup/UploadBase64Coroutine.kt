/*
 * Uploads a base64 payload: raises the loading flag, sends the request through the repository API,
 * and routes the response to collectResult with the base64 handlers.
 */
package id.melsano.ui.topup

import common.ConfirmTopUpViewModel
import common.Base64UploadRequest

class UploadBase64Coroutine(
    private val viewModel: ConfirmTopUpViewModel,
    private val uploadBase64Request: Base64UploadRequest
) {
    suspend fun run() {
        viewModel.loadingLiveData.value = true
        // Runs in the caller's coroutine context; no dispatcher switch is made here.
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
