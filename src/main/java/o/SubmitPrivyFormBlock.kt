/*
 * Suspend function that submits the stored Privy response by passing a new SubmitPrivyFormLambda
 * to scope.execute and returning its ApiResult.
 */
package o

import common.ApiResponse

import common.ApiResult

import id.melsano.model.response.PrivyInvalidResponse

class SubmitPrivyFormBlock(
    private val scope: ApiRequestScope,
    private val privyInvalidResponse: PrivyInvalidResponse
) : suspend () -> ApiResult<ApiResponse<Any>> {
    /**
     * A fresh lambda is built on each call, so every invocation runs its own request.
     */
    override suspend operator fun invoke(): ApiResult<ApiResponse<Any>> =
        scope.execute(SubmitPrivyFormLambda(scope, privyInvalidResponse))
}
