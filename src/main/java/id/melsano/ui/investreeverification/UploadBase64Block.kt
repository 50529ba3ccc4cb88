package id.melsano.ui.investreeverification

import common.Base64UploadRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Uploads a base64 image; on success the uploaded URL is saved for the request's document id
 * (see [UploadSuccessHandler]), on failure the error is published (see [UploadErrorHandler]).
 */
class UploadBase64Block(private val viewModel: MelsanoVerificationFormViewModel,
    private val uploadBase64Request: Base64UploadRequest,) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submittingLiveData.value = true
        // This call runs on the caller's coroutine context, with no withContext switch as in
        // submit.
        val result = viewModel.repository.api.uploadBase64(uploadBase64Request)
        // Passing the request lets the success handler key the saved URL by its document id.
        viewModel.processResult(result, UploadSuccessHandler(viewModel, uploadBase64Request),
            UploadErrorHandler(viewModel),)
    }
}
