/*
 * Requests the religion items from the API service and returns the raw Retrofit Response, which
 * GetReligionsLambda runs inside safeApiCall.
 */
package o


import common.BaseResponse
import common.GeneralItem
import id.melsano.data.remote.RemoteDataSource
import retrofit2.Response

internal class GetReligionsCall(private val dataSource: RemoteDataSource) {
    suspend operator fun invoke(): Response<BaseResponse<ArrayList<GeneralItem>>> {
        return dataSource.apiService.getReligions()
    }
}
