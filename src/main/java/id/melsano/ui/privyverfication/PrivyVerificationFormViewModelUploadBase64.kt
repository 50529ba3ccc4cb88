/*
 * Raises the loading flag, then calls uploadBase64 on the repository's service without switching
 * dispatcher. handleResponse routes to UploadBase64SuccessHandler, which stores the file, or
 * UploadBase64ResultHandler, which stores the error.
 */
package id.melsano.ui.privyverfication

import kotlinx.coroutines.CoroutineScope

import app.PrivyVerificationFormViewModel
import common.Base64UploadRequest

class PrivyVerificationFormViewModelUploadBase64 constructor(private val viewModel: PrivyVerificationFormViewModel, private val uploadBase64Request: Base64UploadRequest) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.viewModel.isLoading.value = true
        val apiRepositoryImpl = this.viewModel.repository
        val result = apiRepositoryImpl.service.uploadBase64(this.uploadBase64Request)
        viewModel.handleResponse(result, UploadBase64SuccessHandler(viewModel), UploadBase64ResultHandler(viewModel))
    }
}
