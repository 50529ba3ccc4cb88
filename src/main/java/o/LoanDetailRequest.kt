/*
 * Loads portfolio loan detail by giving scope.execute a new PortfolioLoanFetcher built for
 * loanType and loanId.
 */
package o

import common.ApiResponse

import common.ApiResult

import id.melsano.model.response.DetailPortfolioLoan

class LoanDetailRequest(
    private val scope: ApiRequestScope,
    private val loanType: String,
    private val loanId: Int
) : SuspendLoader<ApiResponse<DetailPortfolioLoan>> {

    /**
     * The fetcher object itself is passed here, not a reference to its invoke.
     */
    override suspend fun load(): ApiResult<ApiResponse<DetailPortfolioLoan>> =
        scope.execute(PortfolioLoanFetcher(scope, loanType, loanId))
}
