/*
 * Forwards id to getDetailPortofolioSbn on crossfade's apiService, with no safeApiCall wrapping.
 */
package o


import id.melsano.data.remote.RemoteDataSource
suspend fun GetDetailPortofolioSbnCall(crossfade: RemoteDataSource, id: Int) = crossfade.apiService.getDetailPortofolioSbn(id)
