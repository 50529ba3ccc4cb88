/*
 * Wraps a tagLoanRequest API call in safeApiCall, sending the funding request fixed at
 * construction.
 */
package o

import id.melsano.data.remote.RemoteDataSource

import app.network.FundingRequest

class TagLoanRequestCall(private val remoteDataSource: RemoteDataSource, private val fundingRequest: FundingRequest)
{
    /**
     * Each invoke reuses that same funding request.
     */
    suspend operator fun invoke() = remoteDataSource.safeApiCall(TagLoanRequestCall@ { remoteDataSource.apiService.tagLoanRequest(fundingRequest) })
}
