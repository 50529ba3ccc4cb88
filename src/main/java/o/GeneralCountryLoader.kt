package o

/**
 * Country lookup goes through scope.executeApiCall with the scope's own service.
 */
suspend fun GeneralCountryLoader(scope: ApiRequestScope, id: String?) =
    scope.execute { GeneralCountryCall(scope.api!!, id) }
