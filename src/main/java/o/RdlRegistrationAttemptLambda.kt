/*
 * Fetches the registration attempt for one bank id as a suspend function that returns the raw
 * Retrofit Response.
 */
package o

import common.BaseResponse

import id.melsano.model.response.GetRdlRegistrationAttemptResponse
import retrofit2.Response

internal class RdlRegistrationAttemptLambda(

    private val scope: ApiRequestScope,
    private val bankId: Int

) : suspend () -> Response<BaseResponse<GetRdlRegistrationAttemptResponse>> {
    /**
     * No scope.execute wrapping here, so the caller must check the response's status and body.
     */
    override suspend fun invoke(): Response<BaseResponse<GetRdlRegistrationAttemptResponse>> =
        scope.api!!.getRdlRegistrationAttempt(bankId)
}
