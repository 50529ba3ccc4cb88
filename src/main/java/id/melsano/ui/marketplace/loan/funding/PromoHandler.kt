/*
 * Success callback for the promo list: calls i on promoCountLiveData with totalData as an Int, or
 * 0 when it is null, then on promoPagingLiveData with pagingData.
 */
package id.melsano.ui.marketplace.loan.funding

import id.melsano.model.response.GetListPromoResponse
import shared.FundingViewModel

class PromoHandler(private val viewModel: FundingViewModel) : (GetListPromoResponse) -> Unit {
    override fun invoke(promo: GetListPromoResponse) {
        viewModel.promoCountLiveData.i(promo.totalData?.toInt() ?: 0)
        viewModel.promoPagingLiveData.i(promo.pagingData)
    }
}
