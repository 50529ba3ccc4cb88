/*
 * Wraps one ongoing-repayment request as a suspend callable run through the scope's execute
 * wrapper.
 */
package o

import common.ApiResponse

import common.ApiResult

import id.melsano.model.response.OngoingRepaymentResponse

/**
 * Fetches the ongoing repayment data for a detail id.
 */
class OngoingRepaymentLambda(
    private val scope: ApiRequestScope,
    private val detailId: String?
) {
    suspend operator fun invoke(): ApiResult<ApiResponse<OngoingRepaymentResponse>> {
        return with(scope) {
            execute {
                // detailId may be null and is forwarded as is.
                api!!.getOngoingRepayment(detailId)
            }
        }
    }
}
