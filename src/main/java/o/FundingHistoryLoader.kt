package o

/**
 * Runs through scope.execute, using the service held by that same scope.
 */
suspend fun FundingHistoryLoader(scope: ApiRequestScope, page: Int, category: String) =
    scope.execute { FundingHistoryCall(scope.api!!, page, category) }
