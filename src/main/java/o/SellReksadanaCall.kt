package o

import common.SellReksadanaRequest

import common.ApiResponse

import id.melsano.data.remote.RemoteDataSource

import common.ApiResult

/**
 * The result payload stays Any; RequestSellReksadanaCall yields a typed sell response.
 */
class SellReksadanaCall(
    private val remoteDataSource: RemoteDataSource,
    private val sellReksadanaRequest: SellReksadanaRequest
) {
    // Wraps the API request in the data source's shared call handling.
    suspend operator fun invoke(): ApiResult<ApiResponse<Any>> = remoteDataSource
        .safeApiCall(SellReksadanaCallSuspend(remoteDataSource, sellReksadanaRequest)::invoke)
}
