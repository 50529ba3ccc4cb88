/*
 * Calls getAllCities on crossfade's apiService directly, without any safeApiCall wrapping.
 */
package o


import id.melsano.data.remote.RemoteDataSource
suspend fun GetAllCitiesCall(crossfade: RemoteDataSource) = crossfade.apiService.getAllCities()
