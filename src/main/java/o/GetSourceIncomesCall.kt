package o


import id.melsano.data.remote.RemoteDataSource
import retrofit2.Response

internal class GetSourceIncomesCall(private val dataSource: RemoteDataSource) {
    /**
     * Returns the Response directly, without the safeCall wrapping that the Lambda classes apply.
     */
    suspend operator fun invoke(): Response<BaseResponse<ArrayList<OptionItem>>> {
        return dataSource.api.getSourceIncomes()
    }
}
