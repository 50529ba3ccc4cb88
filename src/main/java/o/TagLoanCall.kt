/*
 * Wraps a tagLoan API call in safeApiCall, sending the sell request given at construction.
 */
package o

import common.SellReksadanaRequest

import id.melsano.data.remote.RemoteDataSource

class TagLoanCall(private val remoteDataSource: RemoteDataSource, private val sellReksadanaRequest: SellReksadanaRequest)
{
    /**
     * Each invoke reuses that same request object.
     */
    suspend operator fun invoke() = remoteDataSource.safeApiCall(TagLoanCall@ { remoteDataSource.apiService.tagLoan(sellReksadanaRequest) })
}
