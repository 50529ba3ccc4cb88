/*
 * Sends withdrawRequest to transactionWithdraw inside safeApiCall, which is invoked through
 * RemoteDataSource with crossfade passed explicitly as the first argument.
 */
package o

import id.melsano.data.remote.RemoteDataSource

import app.network.WithdrawRequest

suspend fun TransactionWithdrawContinuation(crossfade: RemoteDataSource, withdrawRequest: WithdrawRequest) =
    RemoteDataSource.safeApiCall(crossfade, { crossfade.apiService.transactionWithdraw(withdrawRequest) })
