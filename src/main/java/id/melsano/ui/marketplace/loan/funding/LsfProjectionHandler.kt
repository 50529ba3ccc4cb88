/*
 * Success callback for the projection request whose target is fixed by isFunding at construction:
 * true sends the projection to fundingLiveData, false sends it to lsfLiveData.
 */
package id.melsano.ui.marketplace.loan.funding

import id.melsano.model.response.LsfProjectionResponse
import shared.FundingViewModel

class LsfProjectionHandler(
    private val isFunding: Boolean,
    private val viewModel: FundingViewModel
) : (LsfProjectionResponse) -> Unit {
    override fun invoke(projection: LsfProjectionResponse) {
        if (isFunding) {
            viewModel.fundingLiveData.i(projection)
        } else {
            viewModel.lsfLiveData.i(projection)
        }
    }
}
