package o

import common.BaseResponse

import retrofit2.Response

/**
 * Takes a SellReksadanaRequest; RequestSellReksadanaCall sends an OrderReksadanaRequest instead.
 */
class SellReksadanaCallSuspend(
    private val remoteDataSource: ApiRequestScope,
    private val sellReksadanaRequest: SellReksadanaRequest
) {
    suspend operator fun invoke(): Response<BaseResponse<Any>> = remoteDataSource.api!!.sellReksadana(sellReksadanaRequest)
}
