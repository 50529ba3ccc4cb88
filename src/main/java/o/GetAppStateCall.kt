package o

class GetAppStateCall(private val scope: ApiRequestScope) {
	/**
	 * Calls the service directly, bypassing scope.execute; takes no parameters.
	 */
	suspend fun invoke() = scope.api!!.getAppState()
}
