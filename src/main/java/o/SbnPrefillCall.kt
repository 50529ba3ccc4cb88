package o

/**
 * Sends the request straight to scope's api; ApiRequestScope.execute is not involved here.
 */
class SbnPrefillCall(private val scope: ApiRequestScope) {
    suspend operator fun invoke() = scope.api!!.getPrefillSbnData()
}
