/*
 * Unlike the funding flows, this calls PoaLambda with poaApiHolder.poaApi instead of
 * apiHolder.requestScope. It runs the request on Dispatchers.IO and sends the POAResponse or the
 * error to handleResult.
 */
package id.melsano.ui.poa

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.FundingRequest
import shared.ApiCallBlock
import shared.POAViewModel
import o.PoaLambda

suspend fun POAViewModel.poaFlow(fundingRequest: FundingRequest) {
    val result = withContext(
        Dispatchers.IO,
        ApiCallBlock(PoaLambda(poaApiHolder.poaApi, fundingRequest, null), null)
    )
    handleResult(result, PoaSuccessLambda(this), PoaErrorLambda(this))
}
