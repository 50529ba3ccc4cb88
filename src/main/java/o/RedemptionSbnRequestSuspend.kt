/*
 * Sends the stored redemption request through remoteDataSource.apiService.redemptionSbn and
 * returns the raw Retrofit response; RedemptionSbnCall passes this invoke into safeApiCall.
 */
package o

import id.melsano.data.remote.RemoteDataSource

import common.BaseResponse

import app.network.RedemptionSbnRequest
import retrofit2.Response

class RedemptionSbnRequestSuspend(
    private val remoteDataSource: RemoteDataSource,
    private val redemptionSbnRequest: RedemptionSbnRequest
) {
    suspend operator fun invoke(): Response<BaseResponse<Any>> = remoteDataSource.apiService.redemptionSbn(redemptionSbnRequest)
}
