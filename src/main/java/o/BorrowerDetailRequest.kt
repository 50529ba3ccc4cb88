/*
 * Loads borrower detail for one loan by passing a new BorrowerDetailFetcher's invoke reference to
 * scope.execute, which returns the ApiResult.
 */
package o

import common.ApiResponse


import common.ApiResult
import id.melsano.model.response.DetailPortfolioBorrower

class BorrowerDetailRequest(
    private val scope: ApiRequestScope,
    private val loanType: String,
    private val loanId: Int
) : SuspendLoader<ApiResponse<DetailPortfolioBorrower>> {

    override suspend fun load(): ApiResult<ApiResponse<DetailPortfolioBorrower>> =
        scope.execute(BorrowerDetailFetcher(scope, loanType, loanId)::invoke)
}
