package o

/**
 * Extension on ApiRequestScope; the return type comes from safeApiCall's result.
 */
suspend fun ApiRequestScope.changeLenderPreference() = execute { api!!.changeLenderPreference() }
