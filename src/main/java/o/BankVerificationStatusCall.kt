package o


import common.ApiResponse
import id.melsano.model.response.BankVerificationStatus

import retrofit2.Response

/**
 * Returns the unwrapped Retrofit response, leaving the Resource conversion to scope.execute.
 */
class BankVerificationStatusCall(
    private val scope: ApiRequestScope
) : suspend () -> Response<ApiResponse<BankVerificationStatus>> {
    override suspend operator fun invoke(): Response<ApiResponse<BankVerificationStatus>> {
        return scope.apiService.getBankVerificationStatus()
    }
}
