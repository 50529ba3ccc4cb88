/*
 * Holds the history query parameters and, when invoked as a suspend function, passes them
 * unchanged to the api's getHistoryTransaction call, including a null rdlSources.
 */
package o

import common.BaseResponse


import common.ApiResult
import id.melsano.model.response.HistoryTransactionResponse
import retrofit2.Response

class HistoryTransactionRequest(
    private val scope: ApiRequestScope,
    private val dateFrom: String,
    private val dateTo: String,
    private val source: String,
    private val page: Int,
    private val rdlSources: Int?
) : suspend () -> Response<BaseResponse<HistoryTransactionResponse>> {
    override suspend operator fun invoke(): Response<BaseResponse<HistoryTransactionResponse>> {
        // Throws a NullPointerException if scope.api is null.
        return scope.api!!.getHistoryTransaction(dateFrom, dateTo, source, page, rdlSources)
    }
}
