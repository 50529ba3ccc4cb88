package o

/**
 * Country lookup goes through scope.execute with the scope's own service.
 */
suspend fun GeneralCountryLoader(scope: ApiRequestScope, id: String?) =
    scope.execute { GeneralCountryCall(scope.api!!, id) }
