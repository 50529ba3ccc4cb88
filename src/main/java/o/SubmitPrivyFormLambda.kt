/*
 * Raw Retrofit call that SubmitPrivyFormBlock hands to scope.execute: it sends the stored Privy
 * response to submitPrivyForm.
 */
package o

import common.BaseResponse

import id.melsano.model.response.PrivyInvalidResponse
import retrofit2.Response

class SubmitPrivyFormLambda(
    private val scope: ApiRequestScope,
    private val privyInvalidResponse: PrivyInvalidResponse
) : suspend () -> Response<BaseResponse<Any>> {
    /**
     * The !! throws NullPointerException if scope.api is null.
     */
    override suspend operator fun invoke(): Response<BaseResponse<Any>> =
        scope.api!!.submitPrivyForm(privyInvalidResponse)
}
