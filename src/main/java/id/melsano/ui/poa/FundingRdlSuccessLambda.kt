/*
 * Posts the FundingRdlResponse to fundingRdlResult, which only fundingRdlFlow's success path
 * fills.
 */
package id.melsano.ui.poa

import kotlin.jvm.internal.Lambda
import shared.FundingRdlResponse
import shared.POAViewModel

internal class FundingRdlSuccessLambda(private val viewModel: POAViewModel) : Lambda<Unit>(1), (FundingRdlResponse) -> Unit {
    override fun invoke(it: FundingRdlResponse) {
        viewModel.fundingRdlResult.postValue(it)
    }
}
