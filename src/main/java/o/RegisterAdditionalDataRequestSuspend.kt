package o

import common.BaseResponse

import app.network.RegisterAdditionalDataRequest
import retrofit2.Response

/**
 * Same request type as SbnRegisterRequestSuspend, but sent to the registerReksadana endpoint.
 */
class RegisterAdditionalDataRequestSuspend(
    private val remoteDataSource: ApiRequestScope,
    private val registerAdditionalDataRequest: RegisterAdditionalDataRequest
) {
    suspend operator fun invoke(): Response<BaseResponse<Any>> = remoteDataSource.api!!.registerReksadana(registerAdditionalDataRequest)
}
