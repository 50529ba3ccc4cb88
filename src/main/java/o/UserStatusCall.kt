/*
 * Fetches user status from the API with no request argument, and the response payload is typed as
 * LoginResponse.
 */
package o

import id.melsano.data.remote.RemoteDataSource

import common.ApiResponse

import common.ApiResult

import id.melsano.model.response.LoginResponse

class UserStatusCall(private val dataSource: RemoteDataSource) {
    suspend operator fun invoke() : ApiResult<ApiResponse<LoginResponse>> = dataSource.safeApiCall { dataSource.apiService.getUserStatus() }
}
