package o

import common.Base64UploadRequest

import common.ApiResponse

import common.BaseResponse

import common.ApiResult

import id.melsano.model.response.OssFileResponse
import retrofit2.Response

class UploadBase64Lambda(
    private val scope: ApiRequestScope,
    private val uploadBase64Request: Base64UploadRequest?
) : suspend () -> Response<BaseResponse<OssFileResponse>> {
    /**
     * The body is typed as OssFileResponse, but it is not unwrapped here and the raw Response is
     * returned.
     */
    override suspend operator fun invoke(): Response<BaseResponse<OssFileResponse>> =
        scope.api!!.uploadBase64(uploadBase64Request)

    /**
     * Runs the upload through execute, so callers receive an ApiResult instead of a raw
     * Response.
     */
    suspend fun safeInvoke(): ApiResult<ApiResponse<OssFileResponse>> =
        scope.execute(this)
}
