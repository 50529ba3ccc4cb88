/*
 * Records the signed, resized file URL returned by an upload under the request's document id.
 */
package id.melsano.ui.investreeverification

import common.Base64UploadRequest
import id.melsano.model.response.OssFileResponse
import kotlin.jvm.internal.Lambda

/** Success callback of [UploadBase64Block]. */
internal class UploadSuccessHandler(private val viewModel: MelsanoVerificationFormViewModel,
    private val uploadBase64Request: Base64UploadRequest,) : Lambda<Unit>(1), Function1<OssFileResponse, Unit> {

    override fun invoke(it: OssFileResponse) {
        val ossUrl = it.ossUriResizeSignedUri
        // A documentInfo that is not a Number falls back to id 0; for example, 2.7 becomes 2.
        viewModel.saveUploadedUrl((uploadBase64Request.documentInfo as? Number)?.toInt() ?: 0, ossUrl)
    }
}
