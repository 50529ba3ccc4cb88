package o

/**
 * Repayment history lookup runs inside scope.executeApiCall using scope.service.
 */
suspend fun HistoryRepaymentLoader(scope: ApiRequestScope, detailId: String) =
    scope.executeApiCall { HistoryRepaymentCall(scope.service, detailId) }
