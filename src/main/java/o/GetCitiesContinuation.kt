package o


import id.melsano.data.remote.RemoteDataSource
/**
 * The id is captured by the lambda and used only when safeApiCall invokes it.
 */
suspend fun GetCitiesContinuation(crossfade: RemoteDataSource, id: Int) = RemoteDataSource.safeApiCall(crossfade, { GetCitiesCall(crossfade, id) })
