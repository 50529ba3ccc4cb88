/*
 * Performs the bank account name inquiry by sending the given request through the scope's api
 * client and returning the raw Retrofit Response.
 */
package o

import common.BankInquiryRequest

import common.BaseResponse


import common.ApiResponse
import id.melsano.model.response.BankAccountResponse

import retrofit2.Response

class BankAccountNameCall(
    private val scope: ApiRequestScope,
    private val request: BankInquiryRequest
) : suspend () -> Response<BaseResponse<BankAccountResponse>> {
    override suspend operator fun invoke(): Response<BaseResponse<BankAccountResponse>> {
        // The !! throws when scope.api is null, so the scope must hold an api.
        return scope.api!!.getBankAccountName(request)
    }
}
