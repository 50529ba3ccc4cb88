package o

import common.ApiResponse

import common.ApiResult

/**
 * The result payload stays Any; RequestSellReksadanaCall yields a typed sell response.
 */
class SellReksadanaCall(
    private val remoteDataSource: ApiRequestScope,
    private val sellReksadanaRequest: SellReksadanaRequest
) {
    // Wraps the API request in the data source's shared call handling.
    suspend operator fun invoke(): ApiResult<ApiResponse<Any>> = remoteDataSource
        .execute(SellReksadanaCallSuspend(remoteDataSource, sellReksadanaRequest)::invoke)
}
