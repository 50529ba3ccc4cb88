/*
 * Builds a DetailHistoryTransactionCall from the same source and id and runs it through
 * scope.execute, so callers get an ApiResult of the transaction detail.
 */
package o

import common.ApiResult
import common.ApiResponse

import id.melsano.model.response.DetailTransactionHistory

class DetailHistoryTransactionLambda(
    private val scope: ApiRequestScope,
    private val transactionSource:String,
    private val transactionId: Int
) : suspend () -> ApiResult<ApiResponse<DetailTransactionHistory>> {
    override suspend operator fun invoke(): ApiResult<ApiResponse<DetailTransactionHistory>>{
        return scope.execute(DetailHistoryTransactionCall(scope,transactionSource,transactionId))
    }
}
