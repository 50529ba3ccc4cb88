package o

import common.ApiResponse
import common.ApiResult

/**
 * Submits the personal information step of opening an account.
 */
suspend fun BeRemoteDataSource.submitPersonalInformation(
    submitPersonalInformationRequest: app.personal.ApiUserInfo
): ApiResult<ApiResponse<Any>> = safeApiCall {
    // The request is forwarded unchanged; safeApiCall wraps whatever the service call yields.
    apiService.submitPersonalInformation(submitPersonalInformationRequest)
}
