/*
 * Runs the funding request through FundingCihLambda on Dispatchers.IO, then passes the result to
 * handleResult. On success the FundingResponse is posted to fundingResult; on failure the ApiError
 * goes to errorResult.
 */
package id.melsano.ui.poa

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.FundingRequest
import shared.ApiCallBlock
import o.FundingCihLambda
import shared.POAViewModel

suspend fun POAViewModel.fundingFlow(fundingRequest: FundingRequest) {
    val result = withContext(
        Dispatchers.IO,
        ApiCallBlock(FundingCihLambda(apiHolder.requestScope, fundingRequest, null), null)
    )
    handleResult(result, FundingSuccessLambda(this), FundingErrorLambda(this))
}
