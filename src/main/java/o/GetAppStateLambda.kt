package o

class GetAppStateLambda(private val scope: ApiRequestScope) {
	/**
	 * Wraps GetAppStateCall in scope.execute instead of calling the service directly.
	 */
	suspend fun invoke() = scope.execute(GetAppStateCall(scope)::invoke)
}
