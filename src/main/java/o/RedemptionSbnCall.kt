package o

import common.ApiResponse

import common.ApiResult

import app.network.RedemptionSbnRequest

/**
 * A new request wrapper is built on each invoke, so every call resends the stored request.
 */
class RedemptionSbnCall(
    private val remoteDataSource: ApiRequestScope,
    private val redemptionSbnRequest: RedemptionSbnRequest
) {
    // Wraps the API request in the data source's shared call handling.
    suspend operator fun invoke(): ApiResult<ApiResponse<Any>> = remoteDataSource
        .execute(RedemptionSbnRequestSuspend(remoteDataSource, redemptionSbnRequest)::invoke)
}
