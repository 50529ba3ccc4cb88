package o

/**
 * Repayment history lookup runs inside scope.executeApiCall using scope.service.
 */
suspend fun HistoryRepaymentLoader(scope: ApiRequestScope, detailId: String?) =
    scope.execute { HistoryRepaymentCall(scope.api!!, detailId) }
