/*
 * Sends the stored forgot-password request to the API and returns the outcome that the data
 * source's safeApiCall produces.
 */
package o



import id.melsano.data.remote.RemoteDataSource
import common.ApiResponse
import common.ApiResult
class ForgotPasswordCall(private val dataSource: RemoteDataSource, private val forgotPasswordRequest: ForgotPasswordRequest) {
    suspend operator fun invoke() : ApiResult<ApiResponse<Any>> = dataSource.safeApiCall {
        dataSource.apiService.forgotPassword(forgotPasswordRequest)
    }
}
