/*
 * Fetches the user balance as a raw Retrofit Response; GetBalanceUserLambda wraps it through
 * scope.execute.
 */
package id.melsano.data.remote

import common.BaseResponse

import o.ApiRequestScope
import common.ApiResponse
import id.melsano.model.response.UserBalanceResponse
import retrofit2.Response

class GetBalanceUserResponseLambda(private val scope: ApiRequestScope) {
    /**
     * A null scope.api throws NullPointerException here.
     */
    suspend operator fun invoke(): Response<BaseResponse<UserBalanceResponse>> =
        scope.api!!.getBalanceUser()
}
