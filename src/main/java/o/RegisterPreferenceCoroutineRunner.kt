package o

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
    suspend fun run(): Resource<ApiResponse<ProfileResponse>> = scope.execute(
        RegisterPreferenceCoroutineBody(scope.apiService, registerPreferenceRequest)::invoke
    )
}
