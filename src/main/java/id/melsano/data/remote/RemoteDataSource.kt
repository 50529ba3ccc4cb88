package id.melsano.data.remote

import common.ApiResponse
import common.ApiResult
import common.BaseResponse
import id.melsano.api.ApiService
import common.VerifyOtpRequest
import common.SellReksadanaRequest
import app.network.FundingRequest
import app.network.OrderReksadanaRequest
import o.SellReksadanaCall
import o.TagLoanCall
import o.TagLoanRequestCall
import retrofit2.Response

/**
 * Each public call wraps getResult inside safeCall, so new endpoints should follow the same
 * pattern to return the same wrapped type.
 */
class RemoteDataSource(val apiService: ApiService){
    suspend fun getJobs() = safeCall {
        getResult { apiService.getJobs() }
    }

    // Runs the API call and wraps its response for the callers in this class
    private suspend fun <T> getResult(call: suspend () -> Response<BaseResponse<T>>): ApiResult<ApiResponse<T>> {
        val response = call()
        return ApiResult.from(response)
    }

    // Runs an ApiService call through safeCall, its answer read by getResult (the calls of the o
    // files take this one step)
    suspend fun <T> safeApiCall(call: suspend () -> Response<BaseResponse<T>>) = safeCall { getResult(call) }

    suspend fun verifyOtp(verifyOtpRequest: VerifyOtpRequest) = safeCall {
        getResult { apiService.verifyOtp(verifyOtpRequest) }
    }

    // The mutual-fund sale and the loan funded from funds (the OTP screen's calls)
    suspend fun requestSellReksadana(request: OrderReksadanaRequest) = safeApiCall { apiService.sellReksadanaRequest(request) }
    suspend fun sellReksadana(request: SellReksadanaRequest) = SellReksadanaCall(this, request)()
    suspend fun tagLoanRequest(request: FundingRequest) = TagLoanRequestCall(this, request)()
    suspend fun tagLoan(request: SellReksadanaRequest) = TagLoanCall(this, request)()

    suspend fun getGeneralCountry(id: String) = safeCall {
        getResult { apiService.generalCountry(id) }
    }
}
