/*
 * Requests a key through GenerateKeyFundingLambda on Dispatchers.IO. On success the value is
 * turned into text and posted to keyAmarResult; on failure it goes to errorResult.
 */
package id.melsano.ui.poa

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.GenerateKeyRequest
import shared.ApiCallBlock
import o.GenerateKeyFundingLambda
import shared.POAViewModel

suspend fun POAViewModel.generateKeyFlow(keyAmarRequest: GenerateKeyRequest) {
    val result = withContext(
        Dispatchers.IO,
        ApiCallBlock(GenerateKeyFundingLambda(apiHolder.requestScope, keyAmarRequest, null), null)
    )
    // handleResult runs only after withContext returns, back on the caller's dispatcher.
    handleResult(result, GenerateKeySuccessLambda(this), GenerateKeyErrorLambda(this))
}
