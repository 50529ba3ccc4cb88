/*
 * Suspend function that runs a new SubmitSummaryLambda through scope.execute and returns its
 * ApiResult.
 */
package o

import common.ApiResponse

import common.ApiResult

class SubmitSummaryBlock(private val scope: ApiRequestScope) : suspend () -> ApiResult<ApiResponse<Any>> {
    override suspend operator fun invoke(): ApiResult<ApiResponse<Any>> = scope.execute(SubmitSummaryLambda(scope))
}
