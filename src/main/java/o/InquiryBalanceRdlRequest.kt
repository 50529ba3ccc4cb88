package o


import common.ApiResult
import retrofit2.Response

/**
 * Being a suspend function type lets scope.request accept it directly.
 */
class InquiryBalanceRdlRequest(
    private val scope: ApiRequestScope,
    private val bankId: Int
) : suspend () -> Response<ApiResult<RdlBalance>> {

    override suspend operator fun invoke(): Response<ApiResult<RdlBalance>> {
        return scope.apiService.getInquiryBalanceRdl(bankId)
    }
}
