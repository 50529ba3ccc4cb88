package o

import common.ApiResult

import id.melsano.model.response.OngoingRepaymentResponse

/**
 * Fetches the ongoing repayment data for a detail id.
 */
class OngoingRepaymentLambda(
    private val scope: ApiRequestScope,
    private val detailId: String
) {
    suspend operator fun invoke(): ApiResult<Resource<OngoingRepaymentResponse>> {
        return with(scope) {
            executeRequest {
                // detailId is forwarded unchecked; an empty id still goes to the service.
                apiService.getOngoingRepayment(detailId)
            }
        }
    }
}
