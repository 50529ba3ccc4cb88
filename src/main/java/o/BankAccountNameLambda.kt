/*
 * Runs BankAccountNameCall through scope.execute, which takes the raw Response-returning call and
 * yields an ApiResult wrapping ApiResponse for the account name.
 */
package o

import common.BankInquiryRequest

import common.ApiResult
import common.ApiResponse

import id.melsano.model.response.BankAccountResponse

class BankAccountNameLambda(
    private val scope: ApiRequestScope,
    private val request: BankInquiryRequest
) : suspend () -> ApiResult<ApiResponse<BankAccountResponse>> {
    override suspend operator fun invoke(): ApiResult<ApiResponse<BankAccountResponse>> {
        return scope.execute(BankAccountNameCall(scope, request))
    }
}
