/*
 * Wraps the history query parameters in a HistoryTransactionRequest and runs it through
 * scope.execute, returning an ApiResult rather than a raw Retrofit Response.
 */
package o

import common.ApiResult
import common.ApiResponse

import id.melsano.model.response.HistoryTransactionResponse

class HistoryTransactionLauncher(
    private val scope: ApiRequestScope,
    private val dateFrom: String,
    private val dateTo: String,
    private val source: String,
    private val page: Int,
    private val rdlSources: Int?
) {
    suspend operator fun invoke(): ApiResult<ApiResponse<HistoryTransactionResponse>> {
        return scope.execute(HistoryTransactionRequest(scope, dateFrom, dateTo, source, page, rdlSources))
    }
}
