package o

import common.ApiResponse

import common.ApiResult

import id.melsano.model.response.SellRequestResponse
import app.network.OrderReksadanaRequest

/**
 * Unlike SellReksadanaCall, sends an OrderReksadanaRequest and yields a typed SellRequestResponse
 * resource.
 */
class RequestSellReksadanaCall(
    private val remoteDataSource: ApiRequestScope,
    private val orderReksadanaRequest: OrderReksadanaRequest
) {
    // Wraps the API request in the data source's shared call handling.
    suspend operator fun invoke(): ApiResult<ApiResponse<SellRequestResponse>> = remoteDataSource
        .execute(SellReksadanaRequestSuspend(remoteDataSource, orderReksadanaRequest)::invoke)
}
