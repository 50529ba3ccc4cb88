/*
 * Verifies an email OTP: invoke passes the request to EmailOtpVerifyLambda through scope.execute
 * and suspends until it completes.
 */
package o

import common.VerifyOtpRequest

import common.ApiResponse

import common.ApiResult

/**
 * Callers get execute's ApiResult, not EmailOtpVerifyLambda's raw response.
 */
class VerifyEmailOtpLambda(val scope: ApiRequestScope, val verifyOtpRequest: VerifyOtpRequest) : suspend () -> ApiResult<ApiResponse<Any>> {
    override suspend fun invoke(): ApiResult<ApiResponse<Any>> {
        // Each invoke builds a new EmailOtpVerifyLambda, and execute receives its bound invoke
        // reference.
        return scope.execute(EmailOtpVerifyLambda(scope, verifyOtpRequest)::invoke)
    }
   }
