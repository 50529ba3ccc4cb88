/*
 * Wraps BankVerificationStatusCall in scope.execute, turning its raw Response into the ApiResult
 * form that callers of this suspend function receive.
 */
package o

import common.ApiResult
import common.ApiResponse

import id.melsano.model.response.BankVerificationStatus

class BankVerificationStatusLambda(
    private val scope: ApiRequestScope
) : suspend () -> ApiResult<ApiResponse<BankVerificationStatus>> {
    override suspend operator fun invoke(): ApiResult<ApiResponse<BankVerificationStatus>> {
        return scope.execute(BankVerificationStatusCall(scope))
    }
}
