/*
 * Runs GetAllCitiesCall inside crossfade's safeApiCall and returns whatever safeApiCall yields.
 */
package o


import id.melsano.data.remote.RemoteDataSource
suspend fun GetAllCitiesContinuation(crossfade: RemoteDataSource) = crossfade.safeApiCall { GetAllCitiesCall(crossfade) }
