package o


import id.melsano.data.remote.RemoteDataSource
internal class GetProvincesLambda(private val dataSource: RemoteDataSource) {
    /**
     * Runs the request through safeApiCall. Nothing is cached, so each call hits the API again.
     */
    suspend operator fun invoke() = dataSource.safeApiCall {
        GetProvincesCall(dataSource)()
    }
}
