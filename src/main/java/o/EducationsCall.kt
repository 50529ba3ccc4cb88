/*
 * Fetches the education list with no arguments, wrapping the apiService request in safeApiCall.
 */
package o


import id.melsano.data.remote.RemoteDataSource
suspend fun RemoteDataSource.getEducations() = safeApiCall { apiService.getEducations() }
