package o

import common.BaseResponse

import retrofit2.Response

internal class LogoutCall(private val dataSource: ApiRequestScope) {
    /**
     * The body type is Any, so logout gives callers no typed payload.
     */
    suspend operator fun invoke(): Response<BaseResponse<Any>> =
        dataSource.api!!.logout()
}
