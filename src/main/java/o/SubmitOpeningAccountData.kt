package o

import common.ApiResponse
import common.ApiResult

/**
 * Submits the opening account data through the API service.
 */
suspend fun BeRemoteDataSource.submitOpeningAccountData(
    submitOpeningAccountDataRequest: OpeningAccountSubmitRequest
): ApiResult<ApiResponse<Any>> = safeApiCall {
    // The request is forwarded as given, and callers see the outcome only as an ApiResult.
    apiService.submitOpeningAccountData(submitOpeningAccountDataRequest)
}
