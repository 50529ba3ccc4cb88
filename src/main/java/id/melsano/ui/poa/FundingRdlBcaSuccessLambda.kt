/*
 * Posts the FundingResponse from the RDL BCA call to fundingResult, the same holder
 * FundingSuccessLambda writes.
 */
package id.melsano.ui.poa

import id.melsano.model.response.FundingResponse
import kotlin.jvm.internal.Lambda
import shared.POAViewModel

internal class FundingRdlBcaSuccessLambda(private val viewModel: POAViewModel) : Lambda<Unit>(1), (FundingResponse) -> Unit {
    override fun invoke(it: FundingResponse) {
        viewModel.fundingResult.postValue(it)
    }
}
