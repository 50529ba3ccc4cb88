/*
 * Sends an NPWP OCR request through the scope's api, returning the raw Response as the KTP call
 * does.
 */
package o

import common.OcrRequest

import common.BaseResponse

import id.melsano.model.response.DocumentOcrResponse
import retrofit2.Response

class UploadNpwpOcrCall(
    private val scope: ApiRequestScope,
    private val documentOcrRequest: OcrRequest
) {
    /**
     * Throws NullPointerException when scope.api is null.
     */
    suspend operator fun invoke(): Response<BaseResponse<DocumentOcrResponse>> =
        scope.api!!.uploadNpwpOcr(documentOcrRequest)
}
