package o

class GetAvailableMarketplaceCall(private val scope: ApiRequestScope, private val filter: HashMap<String, Any>?) {
	/**
	 * Hands the caller's filter map to the service unchanged, bypassing scope.execute.
	 */
	suspend fun invoke() = scope.api!!.getAvailableMarketplace(filter)
}
