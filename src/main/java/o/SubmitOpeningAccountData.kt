package o

import common.ApiResult

/**
 * Submits the opening account data through the API service.
 */
suspend fun ApiRequestRunner.submitOpeningAccountData(
    submitOpeningAccountDataRequest: OpeningAccountDataRequest
): ApiResult<ApiEnvelope<Any>> = safeApiCall {
    // The request is forwarded as given, and callers see the outcome only as an ApiResult.
    apiService.submitOpeningAccountData(submitOpeningAccountDataRequest)
}
