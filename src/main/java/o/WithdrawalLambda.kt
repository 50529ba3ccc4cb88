/*
 * Loads withdrawal history for one page by giving scope.execute a WithdrawalRequestLambda with the
 * same page, which turns its Response into an ApiResult.
 */
package o

import common.ApiResult
import common.ApiResponse

import id.melsano.model.response.HistoryWithdrawResponse

class WithdrawalLambda(
    private val scope: ApiRequestScope,
    private val page: Int?
) : suspend () -> ApiResult<ApiResponse<HistoryWithdrawResponse>> {

    override suspend operator fun invoke(): ApiResult<ApiResponse<HistoryWithdrawResponse>> =
        scope.execute(WithdrawalRequestLambda(scope, page = page))
}
