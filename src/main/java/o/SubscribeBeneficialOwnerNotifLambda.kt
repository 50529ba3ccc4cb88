/*
 * Raw Retrofit call that sends the stored request to subscribeBeneficialOwnerNotif;
 * SubscribeBeneficialOwnerNotifBlock runs it through scope.execute.
 */
package o

import common.BeneficialOwnerNotifRequest

import common.BaseResponse

import retrofit2.Response

class SubscribeBeneficialOwnerNotifLambda(
    private val scope: ApiRequestScope,
    private val request: BeneficialOwnerNotifRequest
) : suspend () -> Response<BaseResponse<Any>> {
    /**
     * The !! throws NullPointerException if scope.api is null.
     */
    override suspend operator fun invoke(): Response<BaseResponse<Any>> =
        scope.api!!.subscribeBeneficialOwnerNotif(request)
}
