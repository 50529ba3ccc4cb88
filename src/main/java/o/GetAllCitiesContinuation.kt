package o

/**
 * Passed as a lambda so the request starts inside safeApiCall.
 */
suspend fun GetAllCitiesContinuation(crossfade: RemoteDataSource) = RemoteDataSource.safeApiCall(crossfade, { GetAllCitiesCall(crossfade) })
