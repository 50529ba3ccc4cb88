package o

import common.OcrRequest

import common.ApiResponse

import common.ApiResult

import id.melsano.model.response.DocumentOcrResponse

class UploadKtpOcrLambda(
    private val scope: ApiRequestScope,
    private val documentOcrRequest: OcrRequest
) {
    /**
     * Same pattern as the Base64 upload: the KTP OCR call goes through execute.
     */
    suspend operator fun invoke(): ApiResult<ApiResponse<DocumentOcrResponse>> =
        scope.execute(UploadKtpOcrCall(scope, documentOcrRequest)::invoke)
}
