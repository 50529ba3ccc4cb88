/*
 * Requests one transaction's detail from the scope's api by source string and numeric id, and
 * returns the raw Retrofit Response.
 */
package o

import common.BaseResponse


import common.ApiResponse
import id.melsano.model.response.DetailTransactionHistory

import retrofit2.Response

class DetailHistoryTransactionCall(
    private val scope: ApiRequestScope,
    private val transactionSource:String,
    private val transactionId: Int
    ) : suspend () -> Response<BaseResponse<DetailTransactionHistory>> {
    override suspend operator fun invoke(): Response<BaseResponse<DetailTransactionHistory>> {
        // Both values go through unchanged, source first and then id; the !! throws when scope.api
        // is null.
        return scope.api!!.getDetailHistoryTransaction(transactionSource,transactionId)
    }
}
