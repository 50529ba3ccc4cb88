package o

import common.ApiResult

/**
 * Callers get executeApiCall's ApiResult, not VerifyEmailOtpCall's raw response.
 */
class VerifyEmailOtpLambda(val scope: ApiRequestScope, val verifyOtpRequest: VerifyOtpRequest) : suspend () -> ApiResult<ApiContent<Any>> {
    override suspend fun invoke(): ApiResult<ApiContent<Any>> {
        return scope.executeApiCall(VerifyEmailOtpCall(scope, verifyOtpRequest))
    }
   }
