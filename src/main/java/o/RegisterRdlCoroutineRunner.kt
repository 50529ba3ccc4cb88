/*
 * Each run builds a fresh RDL body and passes its bound invoke to scope.execute, which returns the
 * ApiResult.
 */
package o

import common.ApiResult

import common.ApiResponse

import id.melsano.model.response.RegisterRdlResponse
import app.network.RegisterRdlRequest

/**
 * run needs a non-null scope.api, or the !! throws before execute starts.
 */
class RegisterRdlCoroutineRunner(
    private val scope: ApiRequestScope,
    private val registerRdlRequest: RegisterRdlRequest?
) {
    // Runs the RDL registration call through the scope's request handling
    suspend fun run(): ApiResult<ApiResponse<RegisterRdlResponse>> = scope.execute(
        RegisterRdlCoroutineBody(
            apiService = scope.api!!,
            registerRdlRequest = registerRdlRequest,
        )::invoke
    )
}
