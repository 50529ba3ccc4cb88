/*
 * Suspend function that subscribes to beneficial-owner notifications by passing a
 * SubscribeBeneficialOwnerNotifLambda, built from the stored request, to scope.execute and
 * returning its ApiResult.
 */
package o

import common.BeneficialOwnerNotifRequest

import common.ApiResponse

import common.ApiResult

class SubscribeBeneficialOwnerNotifBlock(
    private val scope: ApiRequestScope,
    private val request: BeneficialOwnerNotifRequest
) : suspend () -> ApiResult<ApiResponse<Any>> {
    override suspend operator fun invoke(): ApiResult<ApiResponse<Any>> =
        scope.execute(SubscribeBeneficialOwnerNotifLambda(scope, request))
}
