/*
 * Sends a RegisterAdditionalDataRequest to registerSBN, the same request type
 * RegisterAdditionalDataRequestSuspend sends to registerReksadana; SbnRegisterBlock wraps this
 * invoke.
 */
package o

import id.melsano.data.remote.RemoteDataSource

import common.BaseResponse

import app.network.RegisterAdditionalDataRequest
import retrofit2.Response

class SbnRegisterRequestSuspend(
    private val remoteDataSource: RemoteDataSource,
    private val registerAdditionalDataRequest: RegisterAdditionalDataRequest
) {
    suspend operator fun invoke(): Response<BaseResponse<Any>> = remoteDataSource.apiService.registerSBN(registerAdditionalDataRequest)
}
