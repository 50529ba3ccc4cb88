package o

/**
 * Fetch Faq by type
 */

class FetchFaqByType(private val scope: ApiRequestScope, private val type: String) {

    /**
     * Runs [FetchFaqByTypeRequest] through [ApiRequestScope.execute]
     * and returns its result
     */
    suspend operator fun invoke() = scope.execute {
        // Every call sends the same type fixed at construction, unchanged.
        FetchFaqByTypeRequest(scope, type)()
    }
}
