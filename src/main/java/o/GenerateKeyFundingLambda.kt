package o

import app.network.GenerateKeyRequest

class GenerateKeyFundingLambda(private val scope: ApiRequestScope, private val keyAmarRequest: GenerateKeyRequest) {
	/**
	 * Wraps GenerateKeyFundingCall in scope.execute instead of calling the service directly.
	 */
	suspend fun invoke() = scope.execute(GenerateKeyFundingCall(scope, keyAmarRequest)::invoke)
}
