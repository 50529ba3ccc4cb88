package o

import common.BaseResponse

import id.melsano.model.response.FundingResponse
import app.network.FundingRequest
import retrofit2.Response

class FundingCihRequestLambda(
    private val scope: ApiRequestScope,
    private val fundingRequest: FundingRequest
) : suspend () -> Response<BaseResponse<FundingResponse>> {

    /**
     * Returns the raw Retrofit Response; FundingCihLambda turns it into an ApiResult through
     * scope.execute.
     */
    override suspend operator fun invoke(): Response<BaseResponse<FundingResponse>> =
        scope.api!!.fundingCih(fundingRequest)
}
