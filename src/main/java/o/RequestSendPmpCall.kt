package o

import common.BaseResponse

import retrofit2.Response

/**
 * Returns the raw Retrofit Response; the scope wraps it into an ApiResult.
 */
internal class RequestSendPmpCall(private val apiRequestScope: ApiRequestScope) : suspend () -> Response<BaseResponse<Any>> {
    override suspend operator fun invoke(): Response<BaseResponse<Any>> = apiRequestScope.api!!.requestSendPmp()
}
