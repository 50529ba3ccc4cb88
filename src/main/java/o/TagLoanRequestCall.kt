package o

import app.network.FundingRequest

class TagLoanRequestCall(private val remoteDataSource: ApiRequestScope, private val fundingRequest: FundingRequest)
{
    /**
     * Repeated invokes resend the same fundingRequest; use another instance for different data.
     */
    suspend operator fun invoke() = remoteDataSource.execute(TagLoanRequestCall@ { remoteDataSource.api!!.tagLoanRequest(fundingRequest) })
}
