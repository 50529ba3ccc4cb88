/*
 * Requests the province list from the API service and returns the raw Retrofit Response, which
 * GetProvincesLambda runs inside safeApiCall.
 */
package o


import common.BaseResponse
import common.GeneralRegion
import id.melsano.data.remote.RemoteDataSource
import retrofit2.Response

internal class GetProvincesCall(private val dataSource: RemoteDataSource) {
    suspend operator fun invoke(): Response<BaseResponse<List<GeneralRegion>>> {
        return dataSource.apiService.getProvinces()
    }
}
