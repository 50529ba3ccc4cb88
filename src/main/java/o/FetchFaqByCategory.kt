package o

/**
 * Fetch Faq by category
 */

class FetchFaqByCategory(private val scope: ApiRequestScope, private val type: String) {

    /**
     * Runs [FetchFaqByCategoryRequest] through [ApiRequestScope.execute]
     * and returns its result
     */
    suspend operator fun invoke() = scope.execute {
        // Every call sends the category type fixed at construction, unchanged.
        FetchFaqByCategoryRequest(scope, type)()
    }
}
