/*
 * Sends the profile request through the data source's API service and returns the raw Retrofit
 * Response, with no error handling of its own.
 */
package o


import common.BaseResponse
import id.melsano.data.remote.RemoteDataSource
import id.melsano.model.response.GetProfileResponse
import retrofit2.Response

internal class GetProfileCall(private val dataSource: RemoteDataSource) {
    suspend operator fun invoke(): Response<BaseResponse<GetProfileResponse>> {
        return dataSource.apiService.getProfile()
    }
}
