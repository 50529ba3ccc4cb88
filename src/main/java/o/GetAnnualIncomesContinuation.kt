package o

/**
 * The lambda keeps the income request from running before safeApiCall calls it.
 */
suspend fun GetAnnualIncomesContinuation(crossfade: RemoteDataSource) =
    RemoteDataSource.safeApiCall(crossfade, { GetAnnualIncomesCall(crossfade) })
