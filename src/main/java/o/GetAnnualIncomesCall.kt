package o

/**
 * Direct service call; GetAnnualIncomesContinuation routes it through safeApiCall.
 */
suspend fun GetAnnualIncomesCall(crossfade: RemoteDataSource) = crossfade.apiService.getAnnualIncomes()
