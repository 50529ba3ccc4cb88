package o

/**
 * Repayment history lookup runs inside scope.execute using scope.api.
 */
suspend fun HistoryRepaymentLoader(scope: ApiRequestScope, detailId: String?) =
    scope.execute { HistoryRepaymentCall(scope.api!!, detailId) }
