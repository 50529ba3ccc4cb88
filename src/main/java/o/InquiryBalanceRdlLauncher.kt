/*
 * Runs an InquiryBalanceRdlRequest for the given bankId through scope.execute and returns its
 * ApiResult.
 */
package o

import common.RdlResponse

import common.ApiResult
import common.ApiResponse

class InquiryBalanceRdlLauncher(
    private val scope: ApiRequestScope,
    private val bankId: Int
) {
    suspend operator fun invoke(): ApiResult<ApiResponse<RdlResponse>> {
        return scope.execute(InquiryBalanceRdlRequest(scope, bankId))
    }
}
