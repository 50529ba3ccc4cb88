/*
 * Submits the OrderReksadanaRequest given at construction, and every invoke resends that same
 * request.
 */
package o

import id.melsano.data.remote.RemoteDataSource

import common.ApiResponse

import common.ApiResult

import app.network.OrderReksadanaRequest

class OrderReksadanaCall(private val dataSource: RemoteDataSource, private val orderReksadanaRequest: OrderReksadanaRequest) {
    /**
     * Because invoke is an operator, callers run it as orderCall() from a coroutine.
     */
    suspend operator fun invoke(): ApiResult<ApiResponse<Any>> = dataSource.safeApiCall {
        dataSource.apiService.orderReksadana(orderReksadanaRequest)
    }
}
