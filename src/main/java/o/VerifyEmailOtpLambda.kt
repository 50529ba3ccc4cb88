package o

import common.VerifyOtpRequest

import common.ApiResponse

import common.ApiResult

/**
 * Callers get executeApiCall's ApiResult, not VerifyEmailOtpCall's raw response.
 */
class VerifyEmailOtpLambda(val scope: ApiRequestScope, val verifyOtpRequest: VerifyOtpRequest) : suspend () -> ApiResult<ApiResponse<Any>> {
    override suspend fun invoke(): ApiResult<ApiResponse<Any>> {
        return scope.execute(VerifyEmailOtpCall(scope, verifyOtpRequest))
    }
   }
