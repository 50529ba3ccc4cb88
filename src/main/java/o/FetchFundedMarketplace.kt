package o

class FetchFundedMarketplace(private val scope: ApiRequestScope, private val page: Int) {

    /**
     * Runs [FetchFundedMarketplaceRequest] through [ApiRequestScope.execute]
     * and returns its result
     */
    suspend operator fun invoke() = scope.execute {
        // The page fixed at construction goes through unchanged on each call.
        FetchFundedMarketplaceRequest(scope, page)()
    }
}
