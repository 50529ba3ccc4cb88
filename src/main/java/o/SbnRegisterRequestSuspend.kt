package o

import common.BaseResponse

import app.network.RegisterAdditionalDataRequest
import retrofit2.Response

/**
 * Reuses RegisterAdditionalDataRequest, but sends it to the registerSBN endpoint instead.
 */
class SbnRegisterRequestSuspend(
    private val remoteDataSource: ApiRequestScope,
    private val registerAdditionalDataRequest: RegisterAdditionalDataRequest
) {
    suspend operator fun invoke(): Response<BaseResponse<Any>> = remoteDataSource.api!!.registerSBN(registerAdditionalDataRequest)
}
