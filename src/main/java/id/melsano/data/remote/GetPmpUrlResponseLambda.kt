/*
 * Requests the URL as a raw Retrofit Response; GetPmpUrlLambda wraps it through scope.execute.
 */
package id.melsano.data.remote

import common.BaseResponse

import o.ApiRequestScope
import common.ApiResponse
import retrofit2.Response

class GetPmpUrlResponseLambda(
    private val scope: ApiRequestScope
) {
    /**
     * A null scope.api throws NullPointerException.
     */
    suspend operator fun invoke(): Response<BaseResponse<String>> =
        scope.api!!.getPmpUrl()
}
