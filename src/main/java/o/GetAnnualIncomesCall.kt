/*
 * Calls getAnnualIncomes on crossfade's apiService directly, without any safeApiCall wrapping.
 */
package o


import id.melsano.data.remote.RemoteDataSource
suspend fun GetAnnualIncomesCall(crossfade: RemoteDataSource) = crossfade.apiService.getAnnualIncomes()
