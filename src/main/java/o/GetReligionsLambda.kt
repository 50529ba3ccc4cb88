package o


import id.melsano.data.remote.RemoteDataSource
internal class GetReligionsLambda(private val dataSource: RemoteDataSource) {
    /**
     * Each call sends a new religions request through safeApiCall. Nothing is cached here.
     */
    suspend operator fun invoke() = dataSource.safeApiCall {
        GetReligionsCall(dataSource)()
    }
}
