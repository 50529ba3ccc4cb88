/*
 * Sends a FundingRequest through FundingRdlBcaSuspend on Dispatchers.IO, and handleResult then
 * routes the outcome to the success or error callback.
 */
package id.melsano.ui.poa

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.FundingRequest
import shared.ApiCallBlock
import shared.FundingRdlBcaSuspend
import shared.POAViewModel

public suspend fun POAViewModel.fundingRdlBcaFlow(fundingRequest: FundingRequest) {
    val result = withContext(
        Dispatchers.IO,
        ApiCallBlock(FundingRdlBcaSuspend(apiHolder.requestScope, fundingRequest, null), null)
    )
    // Success posts to fundingResult, the same holder fundingFlow fills, so observers cannot tell
    // the two calls apart.
    handleResult(result, FundingRdlBcaSuccessLambda(this), FundingRdlBcaErrorLambda(this))
}
