package o

import common.ApiResponse

import common.ApiResult

import id.melsano.model.response.TopUpResponse

/**
 * Takes no arguments; suspends, so callers must be in a coroutine.
 */
class VaNumberCall(private val dataSource: ApiRequestScope) {
    suspend operator fun invoke(): ApiResult<ApiResponse<TopUpResponse>> = dataSource.execute { dataSource.api!!.getVANumber() }

}
