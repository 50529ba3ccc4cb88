package o

import common.ApiResult

import id.melsano.model.response.DetailPortfolioLoan

class LoanDetailRequest(
    private val scope: ApiRequestScope,
    private val loanType: String,
    private val loanId: Int
) : SuspendLoader<ResponseData<DetailPortfolioLoan>> {

    /**
     * Loan detail is fetched by PortfolioLoanFetcher and wrapped by scope.execute.
     */
    override suspend fun load(): ApiResult<ResponseData<DetailPortfolioLoan>> =
        scope.execute(PortfolioLoanFetcher(scope, loanType, loanId))
}
