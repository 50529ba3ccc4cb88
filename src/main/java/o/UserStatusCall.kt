package o

import common.ApiResponse

import common.ApiResult

import id.melsano.model.response.LoginResponse

/**
 * Operator invoke lets callers run this as userStatusCall() inside a coroutine.
 */
class UserStatusCall(private val dataSource: ApiRequestScope) {
    suspend operator fun invoke() : ApiResult<ApiResponse<LoginResponse>> = dataSource.execute { dataSource.api!!.getUserStatus() }
}
