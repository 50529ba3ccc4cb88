package o

import common.BaseResponse

import id.melsano.model.response.LoanHistory
import retrofit2.Response

/**
 * Fetcher for portfolio performance (loan history).
 *
 * Wraps [id.melsano.api.NewHopeApiService.getDetailPortfolioPerformance].
 *
 * @param scope Raw-fetch boundary for Retrofit calls.
 * @param loanType Loan product type.
 * @param loanId Numeric loan identifier.
 */
class PerformanceFetcher(
    private val scope: ApiRequestScope,
    private val loanType: String,
    private val loanId: Int
) : BaseFetcher<LoanHistory>() {
    /** @return Raw Retrofit response from the API service. */
    override suspend fun fetch(): Response<BaseResponse<LoanHistory>> =
        scope.api!!.getDetailPortfolioPerformance(loanType, loanId)
}
