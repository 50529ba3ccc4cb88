/*
 * Asks the scope's api for the bank verification status and returns the raw Retrofit Response; the
 * !! makes invoke throw when scope.api is null.
 */
package o

import common.BaseResponse


import common.ApiResponse
import id.melsano.model.response.BankVerificationStatus

import retrofit2.Response

class BankVerificationStatusCall(
    private val scope: ApiRequestScope
) : suspend () -> Response<BaseResponse<BankVerificationStatus>> {
    override suspend operator fun invoke(): Response<BaseResponse<BankVerificationStatus>> {
        return scope.api!!.getBankVerificationStatus()
    }
}
