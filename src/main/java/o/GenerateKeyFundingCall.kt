package o

import app.network.GenerateKeyRequest

class GenerateKeyFundingCall(private val scope: ApiRequestScope, private val keyAmarRequest: GenerateKeyRequest) {
	/**
	 * Calls the service with the request object unchanged, bypassing scope.request.
	 */
	suspend fun invoke() = scope.api!!.getKeyFunding(keyAmarRequest)
}
