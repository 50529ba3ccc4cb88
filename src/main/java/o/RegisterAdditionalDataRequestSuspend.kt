/*
 * Posts a RegisterAdditionalDataRequest to the registerReksadana endpoint and returns the raw
 * Retrofit response; RegisterAdditionalDataCall passes this invoke to safeApiCall.
 */
package o

import id.melsano.data.remote.RemoteDataSource

import common.BaseResponse

import app.network.RegisterAdditionalDataRequest
import retrofit2.Response

class RegisterAdditionalDataRequestSuspend(
    private val remoteDataSource: RemoteDataSource,
    private val registerAdditionalDataRequest: RegisterAdditionalDataRequest
) {
    suspend operator fun invoke(): Response<BaseResponse<Any>> = remoteDataSource.apiService.registerReksadana(registerAdditionalDataRequest)
}
