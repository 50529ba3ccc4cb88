/*
 * Loads one loan's performance history by passing a new PerformanceFetcher's invoke reference to
 * scope.execute, which returns the ApiResult.
 */
package o

import common.ApiResponse

import common.ApiResult

import id.melsano.model.response.LoanHistory

class PerformanceRequest(
    private val scope: ApiRequestScope,
    private val loanType: String,
    private val loanId: Int
) : SuspendLoader<ApiResponse<LoanHistory>> {

    override suspend fun load(): ApiResult<ApiResponse<LoanHistory>> =
        scope.execute(PerformanceFetcher(scope, loanType, loanId)::invoke)
}
