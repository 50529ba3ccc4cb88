package o


import common.ApiResponse
import id.melsano.model.response.DetailTransactionHistory

import retrofit2.Response

class DetailHistoryTransactionCall(
    private val scope: ApiRequestScope,
    private val transactionSource:String,
    private val transactionId: Int
    ) : suspend () -> Response<ApiResponse<DetailTransactionHistory>> {
    override suspend operator fun invoke(): Response<ApiResponse<DetailTransactionHistory>> {
        // Source then id are passed positionally, matching the service method's parameter order.
        return scope.apiService.getDetailHistoryTransaction(transactionSource,transactionId)
    }
}
