package o

import id.melsano.model.response.FundingResponse
import app.network.FundingRequest

class FundingCihLambda(
    private val scope: ApiRequestScope,
    private val fundingRequest: FundingRequest
) : suspend () -> NetworkResponse<Resource<FundingResponse>> {

    /**
     * The same FundingRequest instance is handed to a new request lambda on every invoke.
     */
    override suspend operator fun invoke(): NetworkResponse<Resource<FundingResponse>> =
        scope.execute(FundingCihRequestLambda(scope, fundingRequest))
}
