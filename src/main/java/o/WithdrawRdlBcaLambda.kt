package o

import app.network.WithdrawRdlBcaRequest
import retrofit2.Response

/**
 * Returns the raw Retrofit Response, without the executeApiCall wrapping the Block classes add.
 */
class WithdrawRdlBcaLambda(val scope: ApiRequestScope, val withdrawBcaRequest: WithdrawRdlBcaRequest) :
    suspend () -> Response<ApiResponse<Any>> {
    override suspend fun invoke(): Response<ApiResponse<Any>> {
        return scope.apiService.withdrawRdlBca(withdrawBcaRequest)
    }
}
