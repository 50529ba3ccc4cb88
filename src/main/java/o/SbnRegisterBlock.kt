package o

import common.ApiResponse

import id.melsano.data.remote.RemoteDataSource

import common.ApiResult

import app.network.RegisterAdditionalDataRequest

/**
 * Each invoke sends the stored request again, so callers decide how often it runs.
 */
class SbnRegisterBlock(
    private val remoteDataSource: RemoteDataSource,
    private val registerAdditionalDataRequest: RegisterAdditionalDataRequest
) {
    // Wraps the API request in the data source's shared call handling.
    suspend operator fun invoke(): ApiResult<ApiResponse<Any>> = remoteDataSource
        .safeApiCall(SbnRegisterRequestSuspend(remoteDataSource, registerAdditionalDataRequest)::invoke)
}
