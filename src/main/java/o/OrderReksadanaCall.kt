package o

import common.ApiResponse

import common.ApiResult

import app.network.OrderReksadanaRequest

/**
 * Each invoke resends the same constructor-supplied order; use a new instance for a different one.
 */
class OrderReksadanaCall(private val dataSource: ApiRequestScope, private val orderReksadanaRequest: OrderReksadanaRequest) {
    suspend operator fun invoke(): ApiResult<ApiResponse<Any>> = dataSource.execute {
        dataSource.api!!.orderReksadana(orderReksadanaRequest)
    }
}
