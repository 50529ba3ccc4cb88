package o

import common.ApiResult

/**
 * Submits the personal information step of opening an account.
 */
suspend fun ApiRequestRunner.submitPersonalInformation(
    submitPersonalInformationRequest: PersonalInformationRequest
): ApiResult<ApiEnvelope<Any>> = safeApiCall {
    // The request is forwarded unchanged; safeApiCall wraps whatever the service call yields.
    apiService.submitPersonalInformation(submitPersonalInformationRequest)
}
