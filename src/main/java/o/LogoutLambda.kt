package o

import id.melsano.data.remote.RemoteDataSource

internal class LogoutLambda(private val dataSource: RemoteDataSource) {
    /**
     * Runs the logout request through safeApiCall and builds a new LogoutCall each time.
     */
    suspend operator fun invoke() = dataSource.safeApiCall {
        LogoutCall(dataSource)()
    }
}
