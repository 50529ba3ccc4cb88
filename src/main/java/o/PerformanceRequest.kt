package o

import common.ApiResult

import id.melsano.model.response.LoanHistory

/**
 * Loads loan-history performance for one loan as an ApiResult.
 */
class PerformanceRequest(
    private val scope: ApiRequestScope,
    private val loanType: String,
    private val loanId: Int
) : SuspendLoader<ResponseData<LoanHistory>> {

    override suspend fun load(): ApiResult<ResponseData<LoanHistory>> =
        scope.execute(PerformanceFetcher(scope, loanType, loanId))
}
