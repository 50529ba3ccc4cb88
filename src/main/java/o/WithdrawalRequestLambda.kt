/*
 * Makes the raw withdrawal-history request that WithdrawalLambda hands to scope.execute.
 */
package o

import common.BaseResponse

import id.melsano.model.response.HistoryWithdrawResponse
import retrofit2.Response

class WithdrawalRequestLambda(
    private val scope: ApiRequestScope,
    private val page: Int?
) : suspend () -> Response<BaseResponse<HistoryWithdrawResponse>> {

    override suspend operator fun invoke(): Response<BaseResponse<HistoryWithdrawResponse>> {
        // A null page is passed to getWithdrawal unchanged; !! throws if scope.api is unset.
        return scope.api!!.getWithdrawal(page)
    }
}
