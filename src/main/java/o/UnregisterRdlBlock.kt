/*
 * Suspend function that unregisters RDL by handing an UnregisterRdlLambda, built from the scope
 * and request, to scope.execute and returning its ApiResult.
 */
package o

import common.ApiResponse

import common.ApiResult

class UnregisterRdlBlock(
    private val scope: ApiRequestScope,
    private val unregisterRdlRequest: UnregisterRdlRequest
) : suspend () -> ApiResult<ApiResponse<Any>> {
    override suspend operator fun invoke(): ApiResult<ApiResponse<Any>> =
        scope.execute(UnregisterRdlLambda(scope, unregisterRdlRequest))
}
