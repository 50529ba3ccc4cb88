package o


import id.melsano.data.remote.RemoteDataSource
import retrofit2.Response

internal class GetProvincesCall(private val dataSource: RemoteDataSource) {
    /**
     * Returns the unchecked Response, with the province list wrapped inside BaseResponse.
     */
    suspend operator fun invoke(): Response<BaseResponse<List<Province>>> {
        return dataSource.api.getProvinces()
    }
}
