package o

import app.network.WithdrawRequest

/**
 * The request sits in a lambda, so safeApiCall decides when the withdraw call runs.
 */
suspend fun TransactionWithdrawContinuation(crossfade: ApiRequestScope, withdrawRequest: WithdrawRequest) =
    crossfade.execute({ TransactionWithdrawCall(crossfade, withdrawRequest) })
