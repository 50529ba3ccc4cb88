/*
 * A suspend function object whose invoke fetches the Privy invalid reason through scope.api.
 */
package o

import common.BaseResponse

import id.melsano.model.response.PrivyInvalidResponse
import retrofit2.Response

internal class PrivyInvalidReasonCall(private val scope: ApiRequestScope) : suspend () -> Response<BaseResponse<PrivyInvalidResponse>> {
    override suspend operator fun invoke(): Response<BaseResponse<PrivyInvalidResponse>> {
        // Throws NullPointerException if scope.api is null at the moment invoke runs.
        return scope.api!!.getPrivyInvalidReason()
    }
}
