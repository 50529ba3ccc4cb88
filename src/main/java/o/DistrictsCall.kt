/*
 * Fetches districts for an integer id, wrapping the apiService request in safeApiCall.
 */
package o


import id.melsano.data.remote.RemoteDataSource
suspend fun RemoteDataSource.getDistricts(id:Int) = safeApiCall { apiService.getDistricts(id) }
