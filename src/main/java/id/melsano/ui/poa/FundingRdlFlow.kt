/*
 * Sends a FundingRequest through FundingRdlSuspend on Dispatchers.IO. Unlike the other funding
 * flows, success arrives as a FundingRdlResponse in its own fundingRdlResult holder, while errors
 * still go to errorResult.
 */
package id.melsano.ui.poa

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.FundingRequest
import shared.ApiCallBlock
import o.FundingRdlSuspend
import shared.POAViewModel

internal suspend fun POAViewModel.fundingRdlFlow(fundingRequest: FundingRequest) {
    val result = withContext(
        Dispatchers.IO,
        ApiCallBlock(FundingRdlSuspend(apiHolder.requestScope, fundingRequest, null), null)
    )
    handleResult(result, FundingRdlSuccessLambda(this), FundingRdlErrorLambda(this))
}
