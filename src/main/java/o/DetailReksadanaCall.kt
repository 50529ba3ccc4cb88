/*
 * Fetches one reksadana detail by string id, wrapping the apiService request in safeApiCall.
 */
package o


import id.melsano.data.remote.RemoteDataSource
suspend fun RemoteDataSource.getDetailReksadana(id:String) = safeApiCall { apiService.getDetailReksadana(id) }
