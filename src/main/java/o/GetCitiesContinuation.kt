/*
 * Runs GetCitiesCall with the same id inside crossfade's safeApiCall and returns its result.
 */
package o


import id.melsano.data.remote.RemoteDataSource
suspend fun GetCitiesContinuation(crossfade: RemoteDataSource, id: Int) = crossfade.safeApiCall { GetCitiesCall(crossfade, id) }
