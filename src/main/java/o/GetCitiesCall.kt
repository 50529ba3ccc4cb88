/*
 * Passes id unchanged to getCities on crossfade's apiService, with no safeApiCall wrapping.
 */
package o


import id.melsano.data.remote.RemoteDataSource
suspend fun GetCitiesCall(crossfade: RemoteDataSource, id: Int) = crossfade.apiService.getCities(id)
