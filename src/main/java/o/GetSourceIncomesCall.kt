/*
 * Requests the source-income items from the API service and returns the raw Retrofit Response
 * without checking its status or body.
 */
package o


import common.BaseResponse
import common.GeneralItem
import id.melsano.data.remote.RemoteDataSource
import retrofit2.Response

internal class GetSourceIncomesCall(private val dataSource: RemoteDataSource) {
    suspend operator fun invoke(): Response<BaseResponse<ArrayList<GeneralItem>>> {
        return dataSource.apiService.getSourceIncomes()
    }
}
