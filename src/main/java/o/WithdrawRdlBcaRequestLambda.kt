/*
 * Calls getWithdrawalRdlBca with the given amount and returns the raw Retrofit Response; !! throws
 * if scope.api is null.
 */
package o

import common.BaseResponse

import id.melsano.model.response.WithdrawRdlBcaResponse
import retrofit2.Response

class WithdrawRdlBcaRequestLambda(
    private val scope: ApiRequestScope,
    private val withdrawalAmount: Long
) : suspend () -> Response<BaseResponse<WithdrawRdlBcaResponse>> {

    override suspend operator fun invoke() = scope.api!!.getWithdrawalRdlBca(withdrawalAmount)
}
