package o

import common.ApiResponse

import common.ApiResult

import app.network.RegisterAdditionalDataRequest

/**
 * Goes to registerReksadana; SbnRegisterBlock takes the same request type but targets registerSBN.
 */
class RegisterAdditionalDataCall(
    private val remoteDataSource: ApiRequestScope,
    private val registerAdditionalDataRequest: RegisterAdditionalDataRequest
) {
    // Wraps the API request in the data source's shared call handling.
    suspend operator fun invoke(): ApiResult<ApiResponse<Any>> = remoteDataSource
        .execute(RegisterAdditionalDataRequestSuspend(remoteDataSource, registerAdditionalDataRequest)::invoke)
}
