package o

import app.network.FundingRequest

class FundingRdlBcaRequest(private val apiRequestScope: ApiRequestScope, private val fundingRequest: FundingRequest) {
    /**
     * The result type is whatever execute returns. Every invoke resends the same fundingRequest.
     */
    suspend operator fun invoke() = apiRequestScope.execute { apiRequestScope.api!!.fundingRdlBca(fundingRequest) }
}
