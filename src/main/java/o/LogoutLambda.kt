package o

internal class LogoutLambda(private val dataSource: ApiRequestScope) {
    /**
     * Runs the logout request through safeCall and builds a new LogoutCall each time.
     */
    suspend operator fun invoke() = dataSource.execute {
        LogoutCall(dataSource)()
    }
}
