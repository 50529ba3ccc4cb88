/*
 * Fetches one loan's repayment scheme by calling the scope's API service with loanType and loanId,
 * and returns the raw Retrofit response.
 */
package o

import common.BaseResponse

import id.melsano.model.response.DetailPortfolioRepaymentScheme
import retrofit2.Response

class RepaymentSchemeFetcher(
    private val scope: ApiRequestScope,
    private val loanType: String,
    private val loanId: Int
) : BaseFetcher<DetailPortfolioRepaymentScheme>() {
    /**
     * The !! throws NullPointerException when scope.api is null.
     */
    override suspend fun fetch(): Response<BaseResponse<DetailPortfolioRepaymentScheme>> =
        scope.api!!.getDetailPortfolioRepaymentScheme(loanType, loanId)
}
