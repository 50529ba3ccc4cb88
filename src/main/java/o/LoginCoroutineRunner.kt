package o

import common.LoginNhRequest

import common.ApiResult

import common.ApiResponse

import id.melsano.model.response.ProfileResponse

/**
 * Holds one login request; each run builds a fresh body bound to scope.api!!.
 */
class LoginCoroutineRunner(
    private val scope: ApiRequestScope,
    private val loginNhRequest: LoginNhRequest
) {
    // Runs the login call through the scope's request handling
    suspend fun run(): ApiResult<ApiResponse<ProfileResponse>> = scope.execute(
        LoginCoroutineBody(
            apiService = scope.api!!,
            loginNhRequest = loginNhRequest
        )::invoke
    )
}
