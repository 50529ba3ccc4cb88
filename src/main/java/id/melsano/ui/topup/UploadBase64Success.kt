/*
 * Base64 upload success callback: stores the returned OssFileResponse in ossFileLiveData for
 * observers of the uploaded file.
 */
package id.melsano.ui.topup

import id.melsano.model.response.OssFileResponse
import common.ConfirmTopUpViewModel

internal class UploadBase64Success(private val viewModel: ConfirmTopUpViewModel) : (OssFileResponse) -> Unit {
    override operator fun invoke(it: OssFileResponse) {
        viewModel.ossFileLiveData.value = it
    }
}
