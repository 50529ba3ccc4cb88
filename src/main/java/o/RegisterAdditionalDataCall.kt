package o

import common.ApiResponse

import id.melsano.data.remote.RemoteDataSource

import common.ApiResult

import app.network.RegisterAdditionalDataRequest

/**
 * Goes to registerReksadana; SbnRegisterBlock takes the same request type but targets registerSBN.
 */
class RegisterAdditionalDataCall(
    private val remoteDataSource: RemoteDataSource,
    private val registerAdditionalDataRequest: RegisterAdditionalDataRequest
) {
    // Wraps the API request in the data source's shared call handling.
    suspend operator fun invoke(): ApiResult<ApiResponse<Any>> = remoteDataSource
        .safeApiCall(RegisterAdditionalDataRequestSuspend(remoteDataSource, registerAdditionalDataRequest)::invoke)
}
