package o

import app.network.FundingRequest

class TagLoanRequestCall(private val remoteDataSource: ApiRequestScope, private val fundingRequest: FundingRequest)
{
    /**
     * Repeated invokes resend the same fundingRequest; use another instance for different data.
     */
    suspend operator fun invoke() = remoteDataSource.callApi(TagLoanRequestCall@ { remoteDataSource.apiService.tagLoanRequest(fundingRequest) })
}
