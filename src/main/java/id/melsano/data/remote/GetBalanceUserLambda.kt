package id.melsano.data.remote

import common.ApiResult
import common.ApiResponse

import o.ApiRequestScope
import common.DataResult
import common.Outcome
import id.melsano.model.response.UserBalanceResponse

/**
 * Runs the balance request through scope.getResult, which wraps it in an Outcome.
 */
class GetBalanceUserLambda(private val scope: ApiRequestScope) {
    suspend operator fun invoke(): ApiResult<ApiResponse<UserBalanceResponse>> =
        scope.execute { GetBalanceUserResponseLambda(scope).invoke() }
}
