package o

import common.ApiResult
import common.BaseResponse

import common.ApiResponse

import app.network.WithdrawRdlBcaRequest
import id.melsano.model.response.WithdrawRdlBcaResponse
import retrofit2.Response

/**
 * Returns the raw Retrofit Response, without the executeApiCall wrapping the Block classes add.
 * Built on an amount, [withdraw] goes through scope.execute; built on a WithdrawRdlBcaActivity,
 * [confirm] is the confirm action.
 */
class WithdrawRdlBcaLambda private constructor(
    val scope: ApiRequestScope?,
    val withdrawBcaRequest: WithdrawRdlBcaRequest?,
    private val withdrawalAmount: Long,
    private val activity: WithdrawRdlBcaActivity?
) : suspend () -> Response<BaseResponse<Any>> {

    constructor(scope: ApiRequestScope, withdrawBcaRequest: WithdrawRdlBcaRequest) : this(scope, withdrawBcaRequest, 0L, null)

    constructor(scope: ApiRequestScope, withdrawalAmount: Long) : this(scope, null, withdrawalAmount, null)

    internal constructor(activity: WithdrawRdlBcaActivity) : this(null, null, 0L, activity)

    override suspend fun invoke(): Response<BaseResponse<Any>> {
        return scope!!.apiService.withdrawRdlBca(withdrawBcaRequest)
    }

    /**
     * The amount goes unchanged to the request lambda, then through scope.execute.
     */
    suspend fun withdraw(): ApiResult<ApiResponse<WithdrawRdlBcaResponse>> =
        scope!!.execute(WithdrawRdlBcaRequestLambda(scope, withdrawalAmount))

    fun confirm() {
        // A missing account id falls back to 0 instead of skipping the withdrawal request.
        val viewModel = activity!!.viewModel.value
        val accountId = activity.accountId.value ?: 0L
        viewModel.withdrawRdlBca(WithdrawRdlBcaRequest(accountId))
    }
}
