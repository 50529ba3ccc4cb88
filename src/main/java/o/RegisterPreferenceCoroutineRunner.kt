package o

import common.ApiResult

import common.ApiResponse

import id.melsano.model.response.ProfileResponse
import id.melsano.model.response.RegisterPreferenceRequest

/**
 * Each run creates a new body, so repeated runs resend the same preference request.
 */
class RegisterPreferenceCoroutineRunner(
    private val scope: ApiRequestScope,
    private val registerPreferenceRequest: RegisterPreferenceRequest
) {
    // Runs the user preference registration call through the scope's request handling
    suspend fun run(): ApiResult<ApiResponse<ProfileResponse>> = scope.execute(
        RegisterPreferenceCoroutineBody(scope.api!!, registerPreferenceRequest)::invoke
    )
}
