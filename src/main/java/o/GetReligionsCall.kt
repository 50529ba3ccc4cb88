package o


import id.melsano.data.remote.RemoteDataSource
import retrofit2.Response

internal class GetReligionsCall(private val dataSource: RemoteDataSource) {
    /**
     * Returns the unchecked Response, with the options in a mutable ArrayList inside BaseResponse.
     */
    suspend operator fun invoke(): Response<BaseResponse<ArrayList<OptionItem>>> {
        return dataSource.api.getReligions()
    }
}
