package o

/**
 * A null page is forwarded as null, not replaced by a default.
 */
suspend fun RemoteDataSource.getFundingHistory(page: Int?) =
    safeApiCall { apiService.getFundingHistory(page) }
