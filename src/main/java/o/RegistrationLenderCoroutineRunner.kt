/*
 * Each run wraps the stored lender request in a new body and lets scope.execute invoke it, so the
 * caller gets an ApiResult rather than a raw response.
 */
package o

import common.RegistrationLenderRequest

import common.ApiResult

import common.ApiResponse

import id.melsano.model.response.ProfileResponse

/**
 * scope.api must be set before run is called, or the !! throws first.
 */
class RegistrationLenderCoroutineRunner(
    private val scope: ApiRequestScope,
    private val registrationLenderRequest: RegistrationLenderRequest
) {
    // Runs the lender registration call through the scope's request handling
    suspend fun run(): ApiResult<ApiResponse<ProfileResponse>> = scope.execute(
        RegistrationLenderCoroutineBody(
            apiService = scope.api!!,
            registrationLenderRequest = registrationLenderRequest
        )::invoke
    )
}
