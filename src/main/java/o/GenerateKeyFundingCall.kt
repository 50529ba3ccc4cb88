package o

import app.network.GenerateKeyRequest

class GenerateKeyFundingCall(private val scope: ApiRequestScope, private val keyAmarRequest: GenerateKeyRequest) {
	/**
	 * Calls the service with the request object unchanged, bypassing scope.execute.
	 */
	suspend fun invoke() = scope.api!!.getKeyFunding(keyAmarRequest)
}
