/*
 * Wraps the portfolio-report download for the given request as a no-argument suspend function
 * whose result comes from scope.execute.
 */
package o

import common.ApiResponse

import common.ApiResult

class PortfolioReportDownload(

    private val scope: ApiRequestScope,
    private val request: PortfolioReportRequest

) : suspend () -> ApiResult<ApiResponse<*>> {
    override suspend fun invoke(): ApiResult<ApiResponse<*>> = scope.execute {
        scope.api!!.downloadReportPortfolio(request)
    }
}
