package o

import common.RdlResponse

import common.BaseResponse


import common.ApiResult
import retrofit2.Response

/**
 * Being a suspend function type lets scope.execute accept it directly.
 */
class InquiryBalanceRdlRequest(
    private val scope: ApiRequestScope,
    private val bankId: Int
) : suspend () -> Response<BaseResponse<RdlResponse>> {

    override suspend operator fun invoke(): Response<BaseResponse<RdlResponse>> {
        return scope.api!!.getInquiryBalanceRdl(bankId)
    }
}
