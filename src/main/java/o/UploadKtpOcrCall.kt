package o

import common.OcrRequest

import common.BaseResponse

import id.melsano.model.response.DocumentOcrResponse
import retrofit2.Response

class UploadKtpOcrCall(
    private val scope: ApiRequestScope,
    private val documentOcrRequest: OcrRequest
) {
    /**
     * Returns the service Response unchanged; UploadKtpOcrLambda passes this call to execute.
     */
    suspend operator fun invoke(): Response<BaseResponse<DocumentOcrResponse>> =
        scope.api!!.uploadKtpOcr(documentOcrRequest)
}
