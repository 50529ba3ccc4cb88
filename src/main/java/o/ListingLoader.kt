package o

/**
 * The marketplace listing (listing/available, no filter) as ApiRequestScope.loadListings runs it:
 * one getAvailableMarketplace call through execute.
 */
class ListingLoader(private val scope: ApiRequestScope) {
    suspend operator fun invoke() = scope.execute { scope.api!!.getAvailableMarketplace(null) }
}
