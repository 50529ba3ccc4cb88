package o

import common.ManualTopUpRequest

import common.ApiResponse

import common.ApiResult

class UploadManualTopUpLambda(
    private val scope: ApiRequestScope,
    private val uploadManualTopUpRequest: ManualTopUpRequest
) {
    /**
     * The ApiResponse content is Any, so callers get no typed fields from it.
     */
    suspend operator fun invoke(): ApiResult<ApiResponse<Any>> =
        scope.execute(UploadManualTopUpCall(scope, uploadManualTopUpRequest)::invoke)
}
