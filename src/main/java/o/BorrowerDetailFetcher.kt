package o

import common.BaseResponse

import id.melsano.model.response.DetailPortfolioBorrower
import retrofit2.Response

/**
 * Fetcher for the borrower detail of a portfolio loan.
 *
 * Wraps [id.melsano.api.NewHopeApiService.getDetailPortfolioBorrower].
 *
 * @param scope ApiRequestScope carrying the wired NewHopeApiService.
 * @param loanType Product type of the loan.
 * @param loanId Loan identifier.
 */
class BorrowerDetailFetcher(
    private val scope: ApiRequestScope,
    private val loanType: String,
    private val loanId: Int
) : BaseFetcher<DetailPortfolioBorrower>() {
    /** @return Raw Retrofit [Response] from the API service. */
    override suspend fun fetch(): Response<BaseResponse<DetailPortfolioBorrower>> =
        scope.api!!.getDetailPortfolioBorrower(loanType, loanId)
}
