package o

import common.ApiResponse

import common.ApiResult

import app.network.RegisterAdditionalDataRequest

/**
 * Each invoke sends the stored request again, so callers decide how often it runs.
 */
class SbnRegisterBlock(
    private val remoteDataSource: ApiRequestScope,
    private val registerAdditionalDataRequest: RegisterAdditionalDataRequest
) {
    // Wraps the API request in the data source's shared call handling.
    suspend operator fun invoke(): ApiResult<ApiResponse<Any>> = remoteDataSource
        .execute(SbnRegisterRequestSuspend(remoteDataSource, registerAdditionalDataRequest)::invoke)
}
