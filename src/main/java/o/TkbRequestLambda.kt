/*
 * Makes the raw getTkb call on scope.api and returns the Retrofit Response; scope.api must be
 * non-null or !! throws.
 */
package o

import common.BaseResponse

import id.melsano.model.response.TkbResponse
import retrofit2.Response

class TkbRequestLambda(private val scope: ApiRequestScope) :
    suspend () -> Response<BaseResponse<TkbResponse>> {

    override suspend operator fun invoke(): Response<BaseResponse<TkbResponse>> = scope.api!!.getTkb()
}
