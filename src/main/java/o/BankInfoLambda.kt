/*
 * Passes a new BankInfoCall to scope.execute, so the caller gets an ApiResult of ApiResponse
 * instead of a Retrofit Response.
 */
package o

import common.ApiResult
import common.ApiResponse

import app.payment.BankInfoModel

class BankInfoLambda(
    private val scope: ApiRequestScope

) : suspend () -> ApiResult<ApiResponse<BankInfoModel>> {
    override suspend operator fun invoke(): ApiResult<ApiResponse<BankInfoModel>> {
        return scope.execute(BankInfoCall(scope))
    }
}
