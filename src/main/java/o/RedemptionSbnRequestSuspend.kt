package o

import common.BaseResponse

import app.network.RedemptionSbnRequest
import retrofit2.Response

/**
 * Returns the unwrapped Retrofit response; RedemptionSbnCall routes it through safeApiCall.
 */
class RedemptionSbnRequestSuspend(
    private val remoteDataSource: ApiRequestScope,
    private val redemptionSbnRequest: RedemptionSbnRequest
) {
    suspend operator fun invoke(): Response<BaseResponse<Any>> = remoteDataSource.api!!.redemptionSbn(redemptionSbnRequest)
}
