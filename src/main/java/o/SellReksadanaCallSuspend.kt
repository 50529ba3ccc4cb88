/*
 * Forwards a SellReksadanaRequest to apiService.sellReksadana and returns the raw Retrofit
 * response; SellReksadanaCall runs this invoke inside safeApiCall.
 */
package o

import common.SellReksadanaRequest

import id.melsano.data.remote.RemoteDataSource

import common.BaseResponse

import retrofit2.Response

class SellReksadanaCallSuspend(
    private val remoteDataSource: RemoteDataSource,
    private val sellReksadanaRequest: SellReksadanaRequest
) {
    suspend operator fun invoke(): Response<BaseResponse<Any>> = remoteDataSource.apiService.sellReksadana(sellReksadanaRequest)
}
