package o

internal class GetProfileLambda(private val dataSource: RemoteDataSource) {
    /**
     * Runs the profile request through safeCall and builds a new GetProfileCall each time.
     */
    suspend operator fun invoke() = dataSource.safeCall {
        GetProfileCall(dataSource)()
    }
}
