package o

import common.BaseResponse
import id.melsano.model.response.DetailPortfolioLoan
import retrofit2.Response

/** The portfolio loan detail call that LoanDetailRequest hands to ApiRequestScope.execute. */
class PortfolioLoanFetcher(
    private val scope: ApiRequestScope,
    private val loanType: String,
    private val loanId: Int
) : BaseFetcher<DetailPortfolioLoan>() {
    override suspend fun fetch(): Response<BaseResponse<DetailPortfolioLoan>> =
        scope.api!!.getDetailPortfolioLoan(loanType, loanId)
}
