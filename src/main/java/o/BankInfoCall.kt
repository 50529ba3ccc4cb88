/*
 * Fetches bank info from the scope's api with no arguments and returns the raw Retrofit Response;
 * invoke throws if scope.api is null.
 */
package o

import common.BaseResponse


import common.ApiResponse
import app.payment.BankInfoModel

import retrofit2.Response

class BankInfoCall(
    private val scope: ApiRequestScope

) : suspend () -> Response<BaseResponse<BankInfoModel>> {
    override suspend operator fun invoke(): Response<BaseResponse<BankInfoModel>> {
        return scope.api!!.getBankInfo()
    }
}
