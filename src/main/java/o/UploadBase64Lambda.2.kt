package o

import id.melsano.model.response.OssFileResponse

class UploadBase64Lambda(
    private val scope: ApiRequestScope,
    private val uploadBase64Request: UploadBase64Request
) {
    /**
     * Runs the upload through safeApiCall, so callers receive an ApiResult instead of a raw
     * Response.
     */
    suspend operator fun invoke(): ApiResult<ApiBody<OssFileResponse>> =
        scope.safeApiCall(UploadBase64Call(scope, uploadBase64Request))
}
