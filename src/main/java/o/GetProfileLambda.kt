package o


import id.melsano.data.remote.RemoteDataSource
internal class GetProfileLambda(private val dataSource: RemoteDataSource) {
    /**
     * Runs the profile request through safeApiCall and builds a new GetProfileCall each time.
     */
    suspend operator fun invoke() = dataSource.safeApiCall {
        GetProfileCall(dataSource)()
    }
}
