/*
 * Wraps a transactionWithdraw API call in safeApiCall, sending the withdraw request fixed at
 * construction.
 */
package o

import id.melsano.data.remote.RemoteDataSource

import app.network.WithdrawRequest

class TransactionWithdrawCall(private val remoteDataSource: RemoteDataSource, private val withdrawRequest: WithdrawRequest)
{
    /**
     * Returns safeApiCall's result directly; each invoke reuses the same request.
     */
    suspend operator fun invoke() = remoteDataSource.safeApiCall(TransactionWithdrawCall@ { remoteDataSource.apiService.transactionWithdraw(withdrawRequest) })
}
