package o

import common.ApiResult

class PortfolioReportDownload(

    private val scope: ApiRequestScope,
    private val request: PortfolioReportRequest

) : suspend () -> Result<ApiResult<*>> {
    /**
     * ApiResult is star-projected, so callers get no compile-time payload type.
     */
    override suspend fun invoke(): Result<ApiResult<*>> = ApiRequestScope.execute(scope) {
        scope.apiService.downloadReportPortfolio(request)
    }
}
