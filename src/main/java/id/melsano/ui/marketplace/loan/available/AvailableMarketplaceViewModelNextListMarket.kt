/*
 * Fetches another page of marketplace loans for the filter, then either passes it to the callback
 * or posts the failure to errorEvent.
 */
package id.melsano.ui.marketplace.loan.available

import app.AvailableMarketplaceViewModel
import id.melsano.model.response.MarketplaceLoanModel
import java.util.HashMap
import o.setTitleTextAppearance

internal suspend fun AvailableMarketplaceViewModel.loadNextListMarket(
    filter: HashMap<String, Any>,
    callback: setTitleTextAppearance.RemoteActionCompatParcelizer<Int, MarketplaceLoanModel>,
    params: setTitleTextAppearance._1<Int>
) {

    val column = repository.service.getListMarket(filter)
    handleResult(column, {
        // If params.write is 2, the callback gets 3 as the following key.
        callback.write(it.pagingData, params.write + 1)
    }, {
        errorEvent.value = it
    })
}
