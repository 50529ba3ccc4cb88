/*
 * Posts the FundingResponse from fundingFlow to fundingResult, which the RDL BCA flow's success
 * callback also writes.
 */
package id.melsano.ui.poa

import id.melsano.model.response.FundingResponse
import kotlin.jvm.internal.Lambda
import shared.POAViewModel

internal class FundingSuccessLambda(private val viewModel: POAViewModel) : Lambda<Unit>(1), (FundingResponse) -> Unit {
    override fun invoke(it: FundingResponse) {
        viewModel.fundingResult.postValue(it)
    }
}
