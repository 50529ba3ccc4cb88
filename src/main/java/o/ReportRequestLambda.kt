/*
 * Sends the stored ReportRequest to downloadReportHistoryTransaction inside the scope's execute;
 * the response body is typed only as Any.
 */
package o

import common.ReportRequest

import common.ApiResponse

import common.ApiResult

class ReportRequestLambda(
    private val scope: ApiRequestScope,
    private val request: ReportRequest,
) {
    suspend operator fun invoke(): ApiResult<ApiResponse<Any>> {
        return with(scope) {
            execute { api!!.downloadReportHistoryTransaction(request) }
        }
    }
}
