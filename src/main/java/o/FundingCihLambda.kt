/*
 * Runs the CIH funding call for one FundingRequest by handing a FundingCihRequestLambda to
 * scope.execute, which returns the ApiResult-wrapped response.
 */
package o

import common.ApiResult
import common.ApiResponse

import id.melsano.model.response.FundingResponse
import app.network.FundingRequest

class FundingCihLambda(
    private val scope: ApiRequestScope,
    private val fundingRequest: FundingRequest
) : suspend () -> ApiResult<ApiResponse<FundingResponse>> {

    override suspend operator fun invoke(): ApiResult<ApiResponse<FundingResponse>> =
        scope.execute(FundingCihRequestLambda(scope, fundingRequest))
}
