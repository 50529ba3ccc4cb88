/*
 * Handles the success path of the base64 upload, publishing the returned OssFileResponse through
 * the view model's uploadedFile for observers.
 */
package id.melsano.ui.privyverfication

import id.melsano.model.response.OssFileResponse

import app.PrivyVerificationFormViewModel

class UploadBase64SuccessHandler constructor(private val viewModel: PrivyVerificationFormViewModel) : Function1<OssFileResponse, Unit> {
    override fun invoke(it: OssFileResponse) {
        this.viewModel.uploadedFile.value = it
    }
}
