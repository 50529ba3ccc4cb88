package id.melsano.data.remote

import common.ApiResult
import common.ApiResponse

import o.ApiRequestScope
import id.melsano.model.response.UserBalanceResponse

/**
 * Runs the balance request through scope.execute, which wraps it in an ApiResult.
 */
class GetBalanceUserLambda(private val scope: ApiRequestScope) {
    suspend operator fun invoke(): ApiResult<ApiResponse<UserBalanceResponse>> =
        scope.execute { GetBalanceUserResponseLambda(scope).invoke() }
}
