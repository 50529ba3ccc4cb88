/*
 * Requests a VA number from the API with no arguments and returns a TopUpResponse payload inside
 * an ApiResult.
 */
package o

import id.melsano.data.remote.RemoteDataSource

import common.ApiResponse

import common.ApiResult

import id.melsano.model.response.TopUpResponse

class VaNumberCall(private val dataSource: RemoteDataSource) {
    suspend operator fun invoke(): ApiResult<ApiResponse<TopUpResponse>> = dataSource.safeApiCall { dataSource.apiService.getVANumber() }

}
