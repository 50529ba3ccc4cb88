/*
 * Runs GetAnnualIncomesCall inside crossfade's safeApiCall and returns whatever safeApiCall
 * yields.
 */
package o


import id.melsano.data.remote.RemoteDataSource
suspend fun GetAnnualIncomesContinuation(crossfade: RemoteDataSource) =
    crossfade.safeApiCall { GetAnnualIncomesCall(crossfade) }
