package o

/**
 * The marketplace listing searched by a keyword, as ApiRequestScope.loadListingsByQuery runs it
 * (the query goes out as the "keyword" parameter, as the backend's other searches take it).
 */
class ListingQueryLoader(private val scope: ApiRequestScope, private val query: String?) {
    suspend operator fun invoke() = scope.execute {
        scope.api!!.getAvailableMarketplace(hashMapOf<String, Any>().apply { if (query != null) put("keyword", query) })
    }
}
